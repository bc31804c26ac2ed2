// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What holds components: the screen. */
public interface ComponentContainer {
    Activity $context();

    Form $form();
}
