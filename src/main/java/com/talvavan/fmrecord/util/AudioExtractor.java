/*
 * Copies the encoded samples of the first audio track in a media file into a new file, for a time
 * window given in whole seconds. extractAudio opens the source with MediaExtractor and gets the
 * track index from findAudioTrack. It then seeks near the start and appends each sample's raw
 * bytes through a buffered stream until the samples pass the window or the track ends. The
 * extractor and the stream are both released in the finally block.
 */
package com.talvavan.fmrecord.util;

import android.annotation.SuppressLint;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AudioExtractor {
    /**
     * 200 KiB (204,800 bytes). It sizes both the output stream's buffer and each buffer a sample
     * is read into.
     */
    private final static int BUFFER_SIZE = 200 * 1024;

    /**
     * @param path      源文件路径。
     * @param target    提取后保存的文件路径。
     * @param start_sec 提取音频的起始时间
     * @param end_sec   提取音频的结束时间
     */
    @SuppressLint("InlinedApi")
    public static boolean extractAudio(String path, String target, int start_sec, int end_sec) {
        MediaExtractor mediaExtractor = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(path);

            //找到音轨
            int audioIndex = findAudioTrack(mediaExtractor);
            if (audioIndex >= 0) {
                mediaExtractor.selectTrack(audioIndex);
            } else {
                return false;
            }
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(target), BUFFER_SIZE);
            // Seconds become microseconds, the unit of sample times. The long literal keeps the
            // product from overflowing int, so 3000 s gives 3,000,000,000.
            long end = end_sec * 1000000L;
            // Seeking to the previous sync sample means the output may begin somewhat before
            // start_sec.
            mediaExtractor.seekTo(start_sec * 1000000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

            while (true) {
                ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
                int sampleSize = mediaExtractor.readSampleData(buffer, 0);
                long time = mediaExtractor.getSampleTime();
                //提取开始结束时间
                if ((time > end) && (time - end >= 1000000)) {
                    break;
                }
                // A non-positive size marks the end of the track and ends the copy. The extractor
                // only moves on to the next sample after the current one is written.
                if (sampleSize > 0) {
                    byte[] data = new byte[sampleSize];
                    buffer.get(data, 0, sampleSize);
                    bufferedOutputStream.write(data);
                    mediaExtractor.advance();
                } else {
                    break;
                }
            }
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private static int findAudioTrack(MediaExtractor mediaExtractor) {
        // Returns the first track whose MIME type begins with "audio", or -1 if no track does.
        int index = -1;
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio")) {
                index = i;
                break;
            }
        }
        return index;
    }
}
