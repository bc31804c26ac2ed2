// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.annotations;

/** Names the libraries a component ships with. */
public @interface UsesLibraries {
    String libraries();
}
