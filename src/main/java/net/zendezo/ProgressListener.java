/*
 * Receives total and current byte counts; finish is true on the final report.
 */
package net.zendezo;

public interface ProgressListener {
	public void onProgress(long total, long current, boolean finish);
}
