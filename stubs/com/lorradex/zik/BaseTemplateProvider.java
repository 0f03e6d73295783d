// Stand-in for the ad SDK's template provider base class (not served): AdTemplates extends it and adds its static tables.
package com.lorradex.zik;

public abstract class BaseTemplateProvider {
}
