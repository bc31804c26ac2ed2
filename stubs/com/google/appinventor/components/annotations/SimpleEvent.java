// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.annotations;

/** Marks a method that raises an event for the app's screen. */
public @interface SimpleEvent {
}
