package com.talritor.connectator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {
    @Test
    public void theNumberLoginActivityUsesLoadsTheShake() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.talritor.connectator:anim/agreement_shake", app.getResources().getResourceName(2130771981));
        assertTrue(AnimationUtils.loadAnimation(app, 2130771981) instanceof TranslateAnimation);
    }
}
