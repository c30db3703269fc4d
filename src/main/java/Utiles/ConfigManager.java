package Utiles;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Binds the public fields of a subclass that carry ConfigOptions to a YAML file. Each field is
 * stored under its dotted name, the dots making nested sections, and the header lines open the
 * file as comments.
 */
public class ConfigManager {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ConfigOptions {
        String name();
    }

    private final File file;
    private final List<String> header;

    public ConfigManager(File file, List<String> header) {
        this.file = file;
        this.header = header;
    }

    /**
     * Sets each field from the file, and writes the file back when it was missing or lacked a
     * field's path, with the field's current value under that path. A file that does not parse, or
     * that holds a value of another type than its field, throws and leaves the file as it is.
     */
    public void load() throws InvalidConfigurationException {
        YamlConfiguration yaml = new YamlConfiguration();
        boolean changed = !file.exists();
        try {
            if (!changed) {
                yaml.load(file);
            }
            for (Field field : getClass().getFields()) {
                ConfigOptions options = field.getAnnotation(ConfigOptions.class);
                if (options == null) {
                    continue;
                }
                if (yaml.contains(options.name())) {
                    field.set(this, yaml.get(options.name()));
                } else {
                    yaml.set(options.name(), field.get(this));
                    changed = true;
                }
            }
            if (changed) {
                yaml.options().header(String.join("\n", header));
                yaml.save(file);
            }
        } catch (IOException | IllegalAccessException | IllegalArgumentException e) {
            throw new InvalidConfigurationException(e);
        }
    }
}
