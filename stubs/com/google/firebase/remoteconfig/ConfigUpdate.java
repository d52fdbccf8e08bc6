// Stand-in for ConfigUpdate (Firebase Remote Config): a config-update event; the project only names the type.
package com.google.firebase.remoteconfig;

public class ConfigUpdate {
}
