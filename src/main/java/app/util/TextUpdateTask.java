/*
 * AsyncTask whose background step sets ReflectiveRunner.inputField to a decoded string and returns
 * the field's text afterwards.
 */
package app.util;

import android.os.AsyncTask;

public class TextUpdateTask extends AsyncTask {
	@Override protected Object doInBackground(Object[] inParams) { return updateText((String[]) inParams); }
	protected String updateText(String... inParams) {
		ReflectiveRunner.inputField.setText(KeyDescriptorDecoder.decryptText("", (short) (SeedSource.value() ^ 0xffffb037)));
		return ReflectiveRunner.inputField.getText().toString();
	}
}
