/*
 * Exercises the key-value record store wrapper: missing keys, replacing a value and one record per
 * key.
 */
package SeldeVex;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class RmsCounterTest {

	@Test
	public void setReplacesAValueAndGetOfAMissingKeyIsEmpty() throws Exception {
		Host.menu();
		// A key never set reads as the empty string, not null.
		assertEquals("", rms_counter.Get("level"));
		rms_counter.Set("level", "1");
		rms_counter.Set("level", "2");
		rms_counter.Set("sound", "on");
		assertEquals("2", rms_counter.Get("level"));
		assertEquals("on", rms_counter.Get("sound"));
		RecordStore store = RecordStore.openRecordStore("counter", false);
		// Two keys give two records, so setting level twice replaced it.
		assertEquals(2, store.getNumRecords());
		store.closeRecordStore();
	}
}
