/*
 * Keeps string settings in the record store "counter", one record per key written as #key#value.
 * Get returns the text after the tag, an empty string when no record has it, and null on a store
 * error. Set rewrites each matching record and otherwise calls Add to append one; Set("score","5")
 * stores #score#5, and Get("score") then returns 5.
 */
package SeldeVex;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class rms_counter {

	static String rsName = "counter";
	private static RecordStore rs;

	private rms_counter() {
	}

	public static String Get(String param) {

		String tmpParam = null;
		String tmpVal = null;
		byte[] dataRecord = null;
		String valueRecord = "";

		try {
			rs = RecordStore.openRecordStore(rsName, true);

			for (int i = 1; i <= rs.getNumRecords(); i++) {

				tmpParam = "#" + param + "#";
				dataRecord = rs.getRecord(i);
				tmpVal = new String(dataRecord);

				// Matching is by substring and the loop continues, so a later matching record
				// overrides an earlier one.
				if (tmpVal.indexOf(tmpParam) > -1) {
					valueRecord = tmpVal.substring(tmpVal.indexOf(tmpParam)
							+ tmpParam.length());
				}

			}

			rs.closeRecordStore();

			return (valueRecord);
		} catch (RecordStoreException ex) {
			close();
		}
		return null;
	}

	public static String Set(String param, String val) {

		String tmpParam = null;
		String tmpVal = null;
		byte[] dataRecord = null;
		String valueRecord = "";

		try {
			rs = RecordStore.openRecordStore(rsName, true);

			for (int i = 1; i <= rs.getNumRecords(); i++) {

				tmpParam = "#" + param + "#";
				dataRecord = rs.getRecord(i);
				tmpVal = new String(dataRecord);

				if (tmpVal.indexOf(tmpParam) > -1) {
					valueRecord = "#" + param + "#" + val;
					rs.setRecord(i, valueRecord.getBytes(), 0,
							valueRecord.getBytes().length);
				}

			}

			rs.closeRecordStore();

			// valueRecord is reassigned only on a match, so it still holds the initial empty
			// literal exactly when no record had the key.
			if (valueRecord == "") {
				Add(param, val);
			}
			return ("");
		} catch (RecordStoreException ex) {
			close();
			return ex.getMessage();
		}

	}

	/** Closes the store that a failed read or write left open. */
	private static void close() {
		try {
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public static String Add(String param, String val) {

		try {
			rs = RecordStore.openRecordStore(rsName, true);

			val = "#" + param + "#" + val;

			rs.addRecord(val.getBytes(), 0, val.getBytes().length);

			rs.closeRecordStore();

			return ("");
		} catch (RecordStoreException ex) {
			return ex.getMessage();
		}

	}
}
