// Stand-in for App Inventor's component runtime, which no registry serves: only what the extensions use.
package com.google.appinventor.components.common;

/** The designer palette's groups. */
public enum ComponentCategory {
    EXTENSION
}
