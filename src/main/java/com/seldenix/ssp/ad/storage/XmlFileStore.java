/*
 * Stores named key–value maps as XML files in one directory, one "<name>.xml" file per name, with
 * a ".bak" copy that is used to recover from an interrupted write. getSharedPreferences hands out
 * one cached FileStore per file. A FileStore answers reads from its in-memory map, and its
 * FileEditor stages puts and removes. On commit, the editor applies the staged changes to the map,
 * rewrites the whole file through XmlUtils and notifies listeners. A successful write flags the
 * store as loaded, which makes the next getSharedPreferences call re-read the file into the same
 * cached object.
 */
package com.seldenix.ssp.ad.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class XmlFileStore {
	private File directory;
	private final Object directoryLock = new Object();
	private static final Object lock = new Object();
	private HashMap<File, FileStore> cache = new HashMap<File, FileStore>();

	public XmlFileStore(String directory) {
		if (directory == null || directory.length() <= 0)
			throw new RuntimeException("Directory can not be empty");
		this.directory = new File(directory);
	}

	/**
	 * Names containing a separator are rejected, so a store always resolves directly inside the
	 * directory; for example "a/b" throws IllegalArgumentException.
	 */
	private File resolveChild(File f, String childName) {

		if (childName.indexOf(File.separatorChar) >= 0) {
			throw new IllegalArgumentException(
					"File " + childName + " contains a path separator");
		}

		File child = new File(f, childName);

		return child;
	}

	private File fileFor(String name) {
		return resolveChild(getDirectory(), name + ".xml");
	}

	private File getDirectory() {
		synchronized (directoryLock) {
			return directory;
		}
	}

	private static File backupOf(File file) {
		return new File(file.getPath() + ".bak");
	}

	private static final class FileStore implements KeyValueStore {
		private final File file;
		private final File backupFile;
		/**
		 * Shared by reads and editor commits and guarded by synchronizing on this FileStore.
		 */
		private Map map;
		/**
		 * Set after a successful write; getSharedPreferences takes true as the signal to re-read
		 * the file.
		 */
		private boolean loaded = false;
		/**
		 * Weak keys mean that registering a listener does not keep it reachable through the store.
		 */
		private WeakHashMap<OnChangeListener, Object> listeners;

		FileStore(File file, int mode, Map map) {
			this.file = file;
			backupFile = backupOf(file);
			this.map = map == null ? new HashMap() : map;
			listeners = new WeakHashMap<KeyValueStore.OnChangeListener, Object>();
		}

		private FileOutputStream createOutputStream(File file) {
			FileOutputStream cout = null;
			try {

				cout = new FileOutputStream(file);

			} catch (FileNotFoundException e) {
				// Create path to file
				File parent = file.getParentFile();
				// Only the immediate parent directory is created; if it cannot be made, the method
				// returns null.
				if (!parent.mkdir()) {
					return null;
				}

				try {
					cout = new FileOutputStream(file);
				} catch (FileNotFoundException e2) {
					// If we fail again we simple bail
				}
			}

			return cout;
		}

		/**
		 * The current file is moved to .bak unless a backup already exists, in which case the
		 * backup is kept and the current file deleted. The full map is then written and the backup
		 * removed. A failed write deletes the partial file, so the next load restores from .bak.
		 */
		private boolean writeFile() {
			// Rename the current file so it may be used
			// as a backup during the next read
			if (file.exists()) {
				if (!backupFile.exists()) {
					if (!file.renameTo(backupFile)) {
						return false;
					}
				} else {
					file.delete();
				}
			}

			FileOutputStream cout = null;
			try {
				cout = createOutputStream(file);
				if (cout == null) {
					return false;
				}
				XmlUtils.writeMap(map, cout);
				cout.close();
				// Writing was successful, delete the backup file if there is
				// one.
				backupFile.delete();
				return true;
			} catch (Exception e) {
				try {
					if (cout != null) {
						cout.close();
					}
				} catch (Exception _e) {
				}
				// Clean up an unsuccessfully written file
				if (file.exists()) {
					file.delete();
				}
			}

			return false;
		}

		public void setMap(Map theMap) {
			if (theMap != null)
				synchronized (this) {
					map = theMap;
				}
		}

		public void setLoaded(boolean theLoad) {
			synchronized (this) {
				loaded = theLoad;
			}
		}

		public boolean isLoaded() {
			synchronized (this) {
				return loaded;
			}
		}

		@Override
		public boolean exists2() {
			if (file != null) {
				File target = new File(file.getAbsolutePath());
				return target.exists();
			} else {
				return false;
			}
		}

		@Override
		public Map<String, ?> getAll() {
			synchronized (this) {
				// A copy is returned, so callers iterating it are unaffected by later commits.
				return new HashMap<String, Object>(map);
			}
		}

		@Override
		public KeyValueStore.KeyValueEditor edit() {
			FileEditor editor = new FileEditor();
			return editor;
		}

		@Override
		public String getString(String name, String defaultValue) {
			synchronized (this) {
				String v = (String) map.get(name);
				return v != null ? v : defaultValue;
			}
		}

		@Override
		public long getLong(String name, long defaultValue) {
			synchronized (this) {
				// A value of another type stored under the name makes this cast throw
				// ClassCastException.
				Long v = (Long) map.get(name);
				return v != null ? v : defaultValue;
			}
		}
		public final class FileEditor implements KeyValueEditor {
			/**
			 * A removal is recorded by storing the editor itself as the value, which commit
			 * detects by identity.
			 */
			private final Map<String, Object> pendingChanges;
			private boolean clearChanges = false;

			public FileEditor() {
				this.pendingChanges = new HashMap<String, Object>();
			}

			@Override
			public KeyValueStore.KeyValueEditor putFloat(String name,
					float defaultValue) {
				synchronized (this) {
					pendingChanges.put(name, defaultValue);
				}
				return this;
			}

			@Override
			public KeyValueStore.KeyValueEditor putString(String name,
					String value) {
				synchronized (this) {
					pendingChanges.put(name, value);
				}
				return this;
			}

			@Override
			public boolean commit() {
				boolean stateChanged = false;
				boolean writeFile = false;
				List<String> keysModified = null;
				Set<OnChangeListener> listeners = null;
				synchronized (lock) {

					// Listeners and modified keys are captured under the lock, but listeners are
					// called only after the lock is released.
					stateChanged = FileStore.this.listeners.size() > 0 ? true : false;

					if (stateChanged) {
						keysModified = new ArrayList<String>();
						listeners = new HashSet<OnChangeListener>(
								FileStore.this.listeners.keySet());
					}

					synchronized (FileStore.this) {
					synchronized (this) {
						// Clear is applied before the pending changes, so clear() followed by
						// putString(k, v) leaves only k.
						if (clearChanges) {
							map.clear();
							clearChanges = false;
						}

						for (final Map.Entry<String, Object> e : pendingChanges
								.entrySet()) {
							final String key = e.getKey();
							final Object v = e.getValue();
							if (v == this) { // magic value for "removed"
								map.remove(key);
							} else {
								map.put(key, v);
							}

							if (stateChanged) {
								keysModified.add(key);
							}
						}

						pendingChanges.clear();
					}
					}

					// The file is rewritten even when nothing was staged; loaded becomes true only
					// when the write succeeds.
					writeFile = writeFile();
					if(writeFile)
					 setLoaded(writeFile);
				}
		

				if (stateChanged) {
					// Keys are reported in reverse of the order they were applied, and each key is
					// delivered to every listener.
					for (int i = keysModified.size() - 1; i >= 0; i--) {
						final String key = keysModified.get(i);
						for (OnChangeListener listener : listeners) {
							if (listener != null) {
								listener.onChange(FileStore.this, key);
							}
						}
					}
				}
				return writeFile;
			}

			@Override
			public KeyValueStore.KeyValueEditor putInt(String name,
					int defaultValue) {
				synchronized (this) {
					pendingChanges.put(name, defaultValue);
				}
				return this;
			}

			@Override
			public KeyValueStore.KeyValueEditor putLong(String name,
					long defaultValue) {
				synchronized (this) {
					pendingChanges.put(name, defaultValue);
				}
				return this;
			}

			@Override
			public KeyValueStore.KeyValueEditor putBoolean(String name,
					boolean defaultValue) {
				synchronized (this) {
					pendingChanges.put(name, defaultValue);
				}
				return this;
			}

			@Override
			public KeyValueStore.KeyValueEditor remove(String name) {
				synchronized (this) {
					pendingChanges.put(name, this);
				}
				return this;
			}

			@Override
			public KeyValueStore.KeyValueEditor clear() {
				synchronized (this) {
					clearChanges = true;
				}
				return this;
			}
		}

	}

	public KeyValueStore getSharedPreferences(String name, int mode) {
		File file = fileFor(name);
		FileStore sp;
		Map map = null;
		synchronized (lock) {
			sp = cache.get(file);
			if (sp != null && !sp.isLoaded()) {
				// return the cached store unless it has been written since it was loaded
				return sp;
			}
		}

		// Do initial reads that may block without holding lock
		File backup = backupOf(file);
		// A leftover backup means the last write did not finish, so it replaces the main file.
		if (backup.exists()) {
			file.delete();
			backup.renameTo(file);
		}

		// If the file is missing, unreadable or malformed, map stays null: a new store starts
		// empty, and setMap ignores null, so a cached store keeps its old map.
		if (file.exists() && file.canRead()) {

			FileInputStream fis = null;

			try {
				fis = new FileInputStream(file);
				map = XmlUtils.readMap(fis);
				fis.close();
			} catch (XmlPullParserException e) {
				try {
					fis.close();
					fis = new FileInputStream(file);
					byte[] bb = new byte[fis.available()];
					fis.read(bb);

				} catch (Exception ee) {
				} finally {
					try {
						if (fis != null) {
							fis.close();
						}
					} catch (Exception _e) {
					}
				}
			} catch (Exception e) {
			} finally {
				try {
					if (fis != null) {
						fis.close();
					}
				} catch (Exception _e) {
				}
			}
		}
		// Another thread may have cached a store for this file while the read ran; that instance
		// is reused, so all callers share one map.
		synchronized (lock) {
			if (sp != null) {
				sp.setMap(map);
			} else {
				sp = cache.get(file);
				if (sp == null) {
					sp = new FileStore(file, mode, map);
					cache.put(file, sp);
				}
			}
		}

		return sp;
	}
}
