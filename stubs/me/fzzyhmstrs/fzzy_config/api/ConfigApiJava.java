// Stand-in for Fzzy Config's ConfigApiJava: public fields to and from config/<namespace>/<path>.toml.
package me.fzzyhmstrs.fzzy_config.api;

import com.fasterxml.jackson.dataformat.toml.TomlMapper;
import java.io.*;
import java.util.function.Supplier;
import me.fzzyhmstrs.fzzy_config.config.Config;

public class ConfigApiJava {
	/**
	 * Only loads and saves here; Fzzy Config's version also registers the config.
	 */
	public static <T extends Config> T registerAndLoadConfig(Supplier<T> supplier) {
		T config = supplier.get();
		File file = new File("config/" + config.id.namespace() + "/" + config.id.path() + ".toml");
		TomlMapper mapper = new TomlMapper();
		try {
			if (file.exists()) mapper.readerForUpdating(config).readValue(file);
			file.getParentFile().mkdirs();
			mapper.writeValue(file, config);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
