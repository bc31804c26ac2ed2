// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** An app's screen: an Activity that holds its components and where the app handles their events. */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    /** The app's event handlers: a screen overrides this; it returns whether it handled the event. */
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        return false;
    }
}
