package erpstub;

// Part of the stand-in for the ERP mobile server that the PDA app talks to: the files it serves to download,
// a menu icon (a small solid-colour PNG made here, its colour taken from the name) and a hybrid web content zip
// (made at run time from the folder web/<name>/, every entry under "<name>/", since the app drops the first
// path segment when it unzips into its setPath folder).

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Assets {

	private final Path webDir;

	Assets(Path webDir) {
		this.webDir = webDir;
	}

	static byte[] icon(String name) throws IOException {
		float hue = (name.hashCode() & 0xffff) / 65536f;
		int rgb = Color.HSBtoRGB(hue, 0.55f, 0.85f);
		BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 48; y++) {
			for (int x = 0; x < 48; x++) {
				img.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** The zip of web/<name>/, or null when there is no such folder. */
	byte[] zip(String name) throws IOException {
		if (!name.matches("[A-Za-z0-9_-]+")) {
			return null;
		}
		Path dir = webDir.resolve(name);
		if (!Files.isDirectory(dir)) {
			return null;
		}
		List<Path> files;
		try (Stream<Path> s = Files.walk(dir)) {
			files = s.sorted().toList();
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (Path p : files) {
				String rel = dir.relativize(p).toString().replace('\\', '/');
				String entry = rel.isEmpty() ? name + "/" : name + "/" + rel + (Files.isDirectory(p) ? "/" : "");
				zip.putNextEntry(new ZipEntry(entry));
				if (Files.isRegularFile(p)) {
					zip.write(Files.readAllBytes(p));
				}
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}
}
