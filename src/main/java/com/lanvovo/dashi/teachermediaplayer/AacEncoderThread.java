/*
 * Encodes PCM into an AAC file with ADTS headers on a worker thread, using a MediaCodec encoder
 * set up in the constructor for 44100 Hz mono. Producers call enqueue, which wraps each buffer in
 * a chunk and blocks while the bounded queue is full. run drives encodeLoop, which takes chunks,
 * feeds them to the encoder and writes each encoded frame behind a 7-byte header. stopRunning
 * clears the running flag and interrupts the thread to end the loop. After that, the file is
 * closed and the codec is stopped and released.
 */
package com.lanvovo.dashi.teachermediaplayer;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

public class AacEncoderThread extends Thread {

    /**
     * One queued PCM buffer; encodeLoop takes its byte count from the length of data.
     */
    private class PcmChunk {
        private byte[] data;
        private int size;

    }

    private OutputStream outputStream;
    /**
     * Raw-typed blocking queue of PcmChunk objects, holding up to 4096 chunks. enqueue blocks
     * while it is full, and takeChunk blocks while it is empty.
     */
    private ArrayBlockingQueue queue;
    private volatile Boolean running = true;
    private MediaCodec codec;
    private int minBufferSize;
    private String outputPath;

    public AacEncoderThread(String outputPath) {
        this.outputPath = outputPath;
        queue = new ArrayBlockingQueue(4096);
        setupEncoder();
    }


    /**
     * Fills the first 7 bytes of packet with an ADTS header without CRC; packetLen must include
     * those 7 bytes. The 13-bit frame length spans the low 2 bits of byte 3, all of byte 4 and the
     * top 3 bits of byte 5. For packetLen 207, byte 3 is 64, byte 4 is 207 >> 3 = 25, and byte 5
     * is (7 << 5) + 31 = 255.
     */
    private void writeAdtsHeader(byte[] packet, int packetLen) {
        int profile = 2; //AAC LC
        int freqIdx = 4; //44.1KHz
        int chanCfg = 1; //mono

        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF1;

        /* 完全符合ADTS头部协议的，这里使用的是MPEG-4，没有CRC */
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2)); //MPEG-4 Audio Object Types
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        // The low 5 bits here plus the top 6 bits of byte 6 set buffer fullness to 0x7FF. The last
        // 2 bits of byte 6 are zero, meaning one raw data block per frame.
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }


    /**
     * Runs from the constructor. It asks AudioRecord for the minimum buffer at 44100 Hz mono
     * 16-bit and lets the codec take input buffers up to four times that size, at 32000 bit/s AAC
     * LC.
     */
    private void setupEncoder() {
        minBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaFormat mediaFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1); //参数对应-> mime type、采样率、声道数
        mediaFormat.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 32000);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, minBufferSize * 4);
        codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public ByteBuffer wrapBuffer(byte[] pcmData) {
        ByteBuffer buffer = ByteBuffer.allocate(pcmData.length);
        buffer.clear();
        return buffer.get(pcmData, 0, pcmData.length);
    }

    /**
     * Blocks until a chunk arrives; returns null if the thread is interrupted while waiting.
     */
    public PcmChunk takeChunk() {
        if (null != queue) {
            try {
                return (PcmChunk) queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Used by encodeLoop's finally block: flushes and closes the file, clears the running flag,
     * then stops the codec. Release is left to the caller.
     */
    public void finishEncoding() {
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        stopRunning();
        if (null != codec) {
            codec.stop();
        }
    }

    public void enqueue(byte[] pcm) {
        try {
            if (null != queue) {
                PcmChunk data = new PcmChunk();
                data.data = pcm;
                data.size = 882;
                queue.put(data);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void encodeLoop() {
        // Without a codec nothing starts. With an empty outputPath the codec is started, then
        // stopped and released, and nothing is written.
        if (null == codec) {
            return;
        }
        try {
            codec.start();
            if (TextUtils.isEmpty(outputPath)) {
                return;
            }
            outputStream = new FileOutputStream(outputPath);
            MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
            while (running) {
                PcmChunk chunk = takeChunk();
                if (null == chunk) {
                    continue;
                }
                // A zero timeout makes the call return at once. A negative index means no input
                // buffer is free, and this chunk is not queued.
                int inputBufferIndex = codec.dequeueInputBuffer(0);
                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);
                    inputBuffer.clear();
                    inputBuffer.put(chunk.data);
                    inputBuffer.limit(chunk.data.length);

                    codec.queueInputBuffer(inputBufferIndex, 0, chunk.data.length, System.nanoTime(), 0);
                }
                // Drains every output buffer that is ready now, writing one header-prefixed frame
                // each, before taking the next chunk.
                int outputBufferIndex = codec.dequeueOutputBuffer(mInfo, 0);
                while (outputBufferIndex >= 0) {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputBufferIndex);
                    // For a 200-byte frame, outPacketSize is 207: bytes 0 to 6 hold the header and
                    // bytes 7 to 206 the frame.
                    int outPacketSize = mInfo.size + 7; // 7 is ADTS size
                    byte[] outData = new byte[outPacketSize]; // 申请一个加上7个头大小的byte数组
                    writeAdtsHeader(outData, outPacketSize);
                    outputBuffer.get(outData, 7, outputBuffer.limit());

                    outputStream.write(outData);

                    codec.releaseOutputBuffer(outputBufferIndex, false);

                    outputBufferIndex = codec.dequeueOutputBuffer(mInfo, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // However the loop ends, the file is closed and the codec stopped, then released.
            try {
                finishEncoding();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            codec.release();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        String name = "name " + threadName;
        encodeLoop();
    }

    public void stopRunning() {
        running = Boolean.FALSE;
        // Wakes the loop if it waits on the queue; takeChunk then returns null and the loop ends.
        interrupt();
    }

}
