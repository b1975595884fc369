package com.jallatro.pay.util.update;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded update (更新包解压).
 */
public class UnZipFolder {

	public static void UnZipFolderfal(File zip, File dest) throws Exception {
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			byte[] buffer = new byte[1024];
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				File file = new File(dest, entry.getName());
				if (!file.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator))
					throw new SecurityException("entry outside the folder: " + entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					for (int n; (n = in.read(buffer)) != -1;)
						out.write(buffer, 0, n);
				}
			}
		}
	}
}
