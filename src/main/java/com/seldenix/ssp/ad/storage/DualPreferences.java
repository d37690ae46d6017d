/*
 * Mirrors one named SharedPreferences set into a KeyValueStore file kept in a directory on
 * external storage, so values written through this class land in both copies. The constructor
 * checks the external storage state and opens the XmlFileStore. It then compares the stored
 * timestamps and copies the whole of one side over the other. Put and remove stage changes in
 * editors that are created lazily for both copies, and nothing is persisted until commit runs.
 * Commit stamps "t" outside merge mode, writes both editors and reloads the stores. Reads prefer
 * the SharedPreferences value and fall back to the file copy.
 */
package com.seldenix.ssp.ad.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.seldenix.ssp.ad.crypto2.StringUtils;

import java.io.File;
import java.util.Map;

public class DualPreferences {
	
	/**
	 * Both names are kept so that commit can reopen the two copies later.
	 */
	private String prefsName = "";
	private String storeName = "";
	
	/**
	 * Set from the external storage state in the constructor; of the two flags, only writable
	 * decides whether an external editor is created.
	 */
	private boolean readable = false;
	private boolean writable = false;

	private SharedPreferences prefs = null;
	private KeyValueStore externalStore = null;
	
	/**
	 * Created once by prepareEditors and reused across puts and removes, collecting changes until
	 * commit.
	 */
	private SharedPreferences.Editor prefsEditor = null;

	private KeyValueStore.KeyValueEditor externalEditor = null;
	
	private Context context = null;
	
	private XmlFileStore externalFileStore = null;
	
	/**
	 * When set, the constructor compares "t2" instead of "t", and commit does not stamp "t".
	 */
	private boolean mergeMode = false;
	
	/**
	 * Keeps values both in SharedPreferences and in an XML store on external storage.
	 * When the external storage is available, the two copies are synchronized
	 * using the timestamps stored under "t" (or "t2" in merge mode).
	 *
	 * @param context  			context
	 * @param dirName 			the directory on external storage
	 * @param name 				the preferences and store name
	 * @param readonly   		unused
	 * @param bMerge   			use the "t2" timestamps to decide the copy direction
	 */
	public DualPreferences (Context context, String dirName, String name, boolean readonly, boolean bMerge)
	{	
		mergeMode = bMerge;
		
		prefsName = name;
		storeName = dirName;
		
		this.context = context;

		long timePrefs = 0;
		if(this.context != null){
			prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
			// A missing key reads as 0, which the comparisons below treat as never written.
			timePrefs = prefs.getLong("t", 0);
		}

		String status = null;
		try{
			status = Environment.getExternalStorageState();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// An empty or unknown state disables the external copy, while MEDIA_MOUNTED_READ_ONLY
		// allows reading but not editing.
		if(StringUtils.isEmpty(status)){
			writable = false;
			readable = false;
		}else if(status.equals(Environment.MEDIA_MOUNTED)) {
			writable = true;
			readable = true;
		}else if (status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			writable = false;
			readable = true;
		}else{
			writable = false;
			readable = false;
		}
		
		long timeExternal = 0;
		if(readable || writable){

			if(context != null && !StringUtils.isEmpty(dirName)){

				externalFileStore = openExternalStore(dirName);

				if(externalFileStore != null){
					try{
						externalStore =  externalFileStore.getSharedPreferences(name, Context.MODE_PRIVATE);
						timeExternal =  externalStore.getLong("t", 0);
						
						// The copy with the larger "t" overwrites the other, and equal values,
						// including both 0, push prefs into the store; for example prefs t=200 and
						// store t=100 runs copyPrefsToStore. After each copy the target is
						// reopened so that later reads see the new map.
						if(!mergeMode){
				            if(timePrefs > timeExternal){
				            	copyPrefsToStore(prefs,externalStore);
				            	externalStore =  externalFileStore.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }else if(timePrefs < timeExternal){
				            	copyStoreToPrefs(externalStore,prefs);
				            	prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }else if(timePrefs == timeExternal){
				            	copyPrefsToStore(prefs,externalStore);
				            	externalStore =  externalFileStore.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }
						}else{
							// Traced cases: prefs 100 and store 200 copies prefs to the store;
							// prefs 200 and store 100 copies the store to prefs; a 0 on one side
							// lets the nonzero side overwrite it; equal values copy prefs to the
							// store.
							timePrefs = prefs.getLong("t2", 0);
							timeExternal = externalStore.getLong("t2", 0);

				            if(timePrefs < timeExternal && timePrefs > 0){
				            	copyPrefsToStore(prefs,externalStore);
				            	externalStore =  externalFileStore.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }else if(timePrefs > timeExternal && timeExternal > 0){
				            	copyStoreToPrefs(externalStore,prefs);
				            	prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }else if(timePrefs == 0 && timeExternal > 0){
				            	copyStoreToPrefs(externalStore,prefs);
				            	prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }else if(timeExternal == 0 && timePrefs > 0){
				            	copyPrefsToStore(prefs,externalStore);
				            	externalStore =  externalFileStore.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }else if(timePrefs == timeExternal){
				            	copyPrefsToStore(prefs,externalStore);
				            	externalStore =  externalFileStore.getSharedPreferences(name, Context.MODE_PRIVATE);
				            }
						}
			            
					}catch(Exception _e){
					}
				}
			}
		}
		
		// From here the two variables hold "t2" values in merge mode and "t" values otherwise;
		// matching nonzero values end the constructor without stamping.
		if ((timePrefs == timeExternal)) {
			if(timePrefs!=0 || timeExternal!=0) {
				return;
			}
		}
		
		long time = System.currentTimeMillis();
		
		// Outside merge mode "t2" is refreshed on every construction that reaches this point; in
		// merge mode it is set only when neither side had one, giving both copies the same first
		// stamp.
		if(!mergeMode || (mergeMode && timePrefs==0 && timeExternal==0)) {
			
			if(prefs != null){
				SharedPreferences.Editor editor = prefs.edit(); 
				editor.putLong("t2", time);
				editor.commit();
			}

			try{
				if(externalStore != null){
					KeyValueStore.KeyValueEditor storeEditor = externalStore.edit();
					storeEditor.putLong("t2", time);
					storeEditor.commit();
				}
			}catch(Exception _e){
			}
		}
	}

    /**
     *  prepareEditors for put
     */
	private void prepareEditors()
	{
		if(prefsEditor == null &&  prefs != null){
			prefsEditor = prefs.edit(); 
		}
		
		// Without write access no external editor is made, so puts and removes reach only
		// SharedPreferences.
		if(writable && externalEditor == null &&  externalStore != null){
			externalEditor = externalStore.edit();
		}
		
		// If the store file is missing on disk, this commits at once, rewriting the file from the
		// store's in-memory map before the new change is staged.
		flushExternal();
	}

    /**
     *  copyPrefsToStore
     */
	private void copyPrefsToStore(SharedPreferences prefs, KeyValueStore  fileStore)
	{
		if(prefs != null && fileStore != null){
			KeyValueStore.KeyValueEditor editor = fileStore.edit();
			if(editor != null){
				// Clearing first drops keys that are absent from the source, so the target becomes
				// an exact copy for the five handled types; values of any other type are not
				// copied.
				editor.clear();
	
				Map<String, ?> map = prefs.getAll();
				
				for ( Map.Entry<String, ?> entry : map.entrySet()) {
						final String key = entry.getKey();
						final Object v = entry.getValue();
						
						if(v instanceof String){
							editor.putString(key, (String) v);
						}else if(v instanceof Integer){
							editor.putInt(key, (Integer) v);
						}else if(v instanceof Long){
							editor.putLong(key, (Long) v);
						}else if(v instanceof Float){
							editor.putFloat(key, (Float) v);
						}else if(v instanceof Boolean){
							editor.putBoolean(key, (Boolean) v);
						}
				}
	
				editor.commit();
			}
		}
	}

    /**
     *  copyStoreToPrefs
     */
	private void copyStoreToPrefs(KeyValueStore fileStore, SharedPreferences prefs)
	{		
		if(fileStore != null && prefs != null){

			SharedPreferences.Editor editor = prefs.edit();
			if(editor != null){	
				// The same mirroring in the other direction; clearing prefs also replaces its own
				// "t" with the store's value.
				editor.clear();
	
				Map<String, ?> map = fileStore.getAll();
				
				for ( Map.Entry<String, ?> entry : map.entrySet()) {
						final String key = entry.getKey();
						final Object v = entry.getValue();
						
						if(v instanceof String){
							editor.putString(key, (String) v);
						}else if(v instanceof Integer){
							editor.putInt(key, (Integer) v);
						}else if(v instanceof Long){
							editor.putLong(key, (Long) v);
						}else if(v instanceof Float){
							editor.putFloat(key, (Float) v);
						}else if(v instanceof Boolean){
							editor.putBoolean(key, (Boolean) v);
						}
				}
	
				editor.commit();
			}
		}
	}

    /**
     *  commits when the external file is missing; returns whether it exists
     */
	private boolean flushExternal()
	{		
		// exists2 checks the backing file on disk, not the cached map.
		if(externalStore != null){
			boolean exists = externalStore.exists2();
			if(!exists){
				commit();
			}
			return exists;
		}else{
			return false;
		}
	}

    /**
     *  openExternalStore for get or create The external storage
     */
	private XmlFileStore openExternalStore(String dirName)
	{	
		XmlFileStore fileStore = null;

		//get external Storage Directory
		File dir = getExternalDir(dirName);
		
		if(dir != null){
			fileStore = new XmlFileStore(dir.getAbsolutePath());
			this.externalFileStore = fileStore;
		}

		return fileStore;
	}
	
    /**
     *  getExternalDir, creating the directory if it does not exist
     */
	private File getExternalDir(String dirName)
	{	
		File sdStatePath = Environment.getExternalStorageDirectory();
		
		if(sdStatePath != null)
		{
			// The path is the external storage root joined with dirName; it is returned whether or
			// not mkdirs succeeds.
			File myDataPath = new File(String.format("%s%s%s", sdStatePath.getAbsolutePath(), File.separator, dirName));
			
			if(!myDataPath.exists()){
				myDataPath.mkdirs();
			}
			
			return myDataPath;
		}
		
		return null;
	}
	
    /**
     *  remove the name
     */
	public void remove(String name)
	{
		// "t" is reserved for the timestamp written by commit, so callers cannot set or remove it;
		// empty names are ignored.
		if(StringUtils.isEmpty(name) || name.equals("t")){
			return;
		}
		
		// The change is only staged here and is persisted by a later commit.
		prepareEditors();
		
		if(prefsEditor != null){
			prefsEditor.remove(name);
		}
		
		if(externalEditor != null){
			externalEditor.remove(name);
		}
	}
    /**
     * put a String to prefs and store,name is a key,value is a value
     */
	public void putString(String name, String value)
	{
		if(StringUtils.isEmpty(name) || name.equals("t")){
			return;
		}
		
		prepareEditors();
		
		if(prefsEditor != null){
			prefsEditor.putString(name, value);
		}
		
		if(externalEditor != null){
			externalEditor.putString(name, value);
		}
	}

    /**
     * get a String from prefs, falling back to the store when it is empty
     */
	public String getString(String name)
	{
		String value = "";
		
		// As a side effect this may commit staged changes when the store file is missing.
		flushExternal();	

		if(prefs != null){
			value = prefs.getString(name, "");
			// An empty string in prefs counts as missing, so the store is consulted; for example
			// prefs "" and store "abc" returns "abc".
			if(!StringUtils.isEmpty(value)){
				return value;
			}
		}

		if(externalStore != null){
			return externalStore.getString(name, "");
		}
		
		return "";
	}
	
	/**
     * commits pending changes to prefs and store; returns false if a commit failed
     */
	public boolean commit()
	{
		// Stays true when an editor is absent; only a failed commit of an existing editor makes it
		// false.
		boolean ret = true;
		long time = System.currentTimeMillis();
		
		if(prefsEditor != null ){
			if(!mergeMode && prefs != null){
				// The stamp is committed together with the staged changes, so on the next
				// construction this copy wins over a store that was not written.
				prefsEditor.putLong("t", time);
			}
			if(!prefsEditor.commit()){
				ret = false;
			}
		}
		
		if(prefs != null && context != null){
			// Reopening makes later reads see the committed values.
			prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
	
		String status = null;
		try{
			status = Environment.getExternalStorageState();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(!StringUtils.isEmpty(status)){

			if(status.equals(Environment.MEDIA_MOUNTED)) {
				
				// The store could not be opened earlier; now that storage is mounted it is opened,
				// seeded from prefs outside merge mode or used to seed prefs in merge mode, and
				// given a fresh editor.
				if(externalStore == null){
					
					XmlFileStore fileStore = openExternalStore(storeName);
					
					if(fileStore != null){
						externalStore = fileStore.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

						if(!mergeMode){
							copyPrefsToStore(prefs,externalStore);
						}else{
							copyStoreToPrefs(externalStore,prefs);
						}
						
						externalEditor = externalStore.edit();
					}
				}else{
					if(externalEditor != null){
						if(!externalEditor.commit()){
							ret = false;
						}
					}
				}
			}

			// A successful write marks the cached store as loaded, so this call re-reads the file
			// into it.
			if(status.equals(Environment.MEDIA_MOUNTED) || (status.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && externalStore != null)){
				try{
					if(externalFileStore != null){
						externalStore  =  externalFileStore.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
					}
				}catch(Exception _e){
				}
			}
		}

		return ret;
	}
}
