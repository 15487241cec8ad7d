package com.elvavel.chartcreator;

import java.io.File;

import org.junit.rules.ExternalResource;

/**
 * Gives a test an empty /sdcard/ChartCreator (the app's fixed folder on this machine's file
 * system) and leaves /sdcard as it found it: what was there is moved aside and put back.
 */
public class SdcardFolder extends ExternalResource {

	static final File SAVED_DIR = new File("/sdcard/ChartCreator/savedChart");
	private final File sdcard = new File("/sdcard");
	private final File appFolder = new File(sdcard, "ChartCreator");
	private final File movedAside = new File(sdcard, "ChartCreator.moved-by-test");
	private boolean sdcardExisted;

	@Override
	protected void before() {
		sdcardExisted = sdcard.exists();
		if (appFolder.exists() && !appFolder.renameTo(movedAside))
			throw new IllegalStateException("cannot move " + appFolder + " aside");
	}

	@Override
	protected void after() {
		delete(appFolder);
		movedAside.renameTo(appFolder);
		if (!sdcardExisted)
			sdcard.delete();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}
}
