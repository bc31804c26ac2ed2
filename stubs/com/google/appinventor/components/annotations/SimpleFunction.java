// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.annotations;

/** Marks a method as a block that the app calls. */
public @interface SimpleFunction {
    String description();
}
