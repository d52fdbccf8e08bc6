// Stand-in for ConfigUpdate (Firebase Remote Config): a config-update event; the project only names the type.
package events;

public class ConfigEvent {
}
