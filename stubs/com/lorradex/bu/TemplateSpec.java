// Stand-in for the ad SDK's template annotation (not served): marks a provider with the template ids it holds.
package com.lorradex.bu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TemplateSpec {
    int[] ids();
}
