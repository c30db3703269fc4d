// Stand-in for the Spigot 1.8.8 API (stubs/): only the members this plug-in calls.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    String header;

    YamlConfigurationOptions() {
    }

    public YamlConfigurationOptions header(String value) {
        header = value;
        return this;
    }
}
