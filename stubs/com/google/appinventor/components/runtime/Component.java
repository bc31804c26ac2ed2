// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.runtime;

/** A component of an app's screen. */
public interface Component {
    /** The screen that handles this component's events. */
    Form getDispatchDelegate();
}
