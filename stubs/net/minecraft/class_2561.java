// Stand-in for Minecraft's text (class_2561): translation keys and plain strings, shown in the loaded language.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    /** The loaded language files: key to words. The game's own ON and OFF are there from the start. */
    public static final Map<String, String> LANGUAGE = new HashMap<>(Map.of("options.on", "ON", "options.off", "OFF"));
    private final String key;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String key, boolean translatable) {
        this.key = key;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public class_2561 method_27693(String text) {
        siblings.add(new class_2561(text, false));
        return this;
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** The words shown: each key looked up in LANGUAGE, an unknown key as itself. */
    public String getString() {
        StringBuilder shown = new StringBuilder(translatable ? LANGUAGE.getOrDefault(key, key) : key);
        siblings.forEach(sibling -> shown.append(sibling.getString()));
        return shown.toString();
    }
}
