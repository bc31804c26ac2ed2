// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.annotations;

/** Marks a class as an App Inventor component; external for an extension. */
public @interface SimpleObject {
    boolean external();
}
