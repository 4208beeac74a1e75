// Plain stand-in for Answers (usage reporting to Fabric's servers; not served): a Fabric kit that
// reports nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

/**
 * Empty here, unlike Fabric's Answers, which offers getInstance and event calls such as logCustom.
 */
public class Answers extends Kit {
}
