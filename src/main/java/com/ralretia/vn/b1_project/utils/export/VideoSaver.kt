package com.ralretia.vn.b1_project.utils.export

import android.content.Context
import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Encodes frameCount frames of width x height at fps to an H.264 MP4 at out, drawing each through
 * drawTarget onto the encoder's input surface. When audio is given, its part from audioStartMs to
 * audioEndMs is muxed in: AAC is copied as it is, any other format is decoded and encoded to AAC.
 * Runs on the caller's thread and reports through listener.
 */
class VideoSaver(
    private val drawTarget: DrawTarget,
    private val context: Context,
    private val width: Int,
    private val height: Int,
    private val fps: Int,
    private val durationMs: Int,
    private val frameCount: Int,
    private val out: File,
    private val audio: File?,
    private val audioStartMs: Long,
    private val audioEndMs: Long,
    private val listener: SaveListener
) {
    private val timeoutUs = 10_000L
    /**
     * 30 fps gives 33_333 µs per frame.
     */
    private val frameDurationUs = 1_000_000L / fps.coerceAtLeast(1)

    fun startRecord() {
        var muxer: MediaMuxer? = null
        var encoder: MediaCodec? = null
        try {
            // H.264 encoders want even sizes.
            val w = width / 2 * 2
            // 721 x 1281 encodes as 720 x 1280.
            val h = height / 2 * 2
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, w, h).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                // Four bits per pixel: 720 x 1280 gives about 3.7 Mbit/s.
                setInteger(MediaFormat.KEY_BIT_RATE, w * h * 4)
                setInteger(MediaFormat.KEY_FRAME_RATE, fps)
                // A key frame every second.
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // MediaCodec allows the input surface only between configure and start.
            val surface = encoder.createInputSurface()
            encoder.start()
            muxer = MediaMuxer(out.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            // A missing audio file gives a silent video; a file with no audio track throws and
            // fails the save.
            val audioSource = audio?.takeIf { it.exists() }?.let { AudioSource(it) }
            // Every track must be added before the muxer starts, and drain starts it as soon as
            // the video format arrives, so the audio format has to be known now.
            val audioTrack = audioSource?.let { muxer.addTrack(it.outputFormat()) }
            var videoTrack = -1
            val info = MediaCodec.BufferInfo()
            var written = 0

            // Drains encoded video; the muxer starts once the encoder's format is known.
            fun drain(endOfStream: Boolean) {
                while (true) {
                    val index = encoder.dequeueOutputBuffer(info, timeoutUs)
                    if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // Mid-stream, an empty poll returns to draw the next frame; at the end it
                        // keeps waiting for end of stream.
                        if (!endOfStream) return
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        videoTrack = muxer.addTrack(encoder.outputFormat)
                        muxer.start()
                    } else if (index >= 0) {
                        val buffer = encoder.getOutputBuffer(index)!!
                        // Codec config reaches the muxer through the track format, so it is not
                        // written as a sample.
                        if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                        if (info.size > 0 && videoTrack >= 0) {
                            // Surface input stamps frames by wall clock; the file gets 1/fps steps.
                            info.presentationTimeUs = written * frameDurationUs
                            // Counts only written samples, so the timestamps have no gaps.
                            written++
                            buffer.position(info.offset)
                            buffer.limit(info.offset + info.size)
                            muxer.writeSampleData(videoTrack, buffer, info)
                        }
                        encoder.releaseOutputBuffer(index, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                    }
                }
            }

            for (i in 0 until frameCount) {
                val canvas = surface.lockHardwareCanvas()
                try {
                    canvas.drawColor(Color.WHITE)
                    drawTarget.onDraw(canvas, i, i * 1000L / fps)
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
                // Draining after every frame keeps the encoder's output from filling up and
                // stalling input.
                drain(false)
                // With audio, the last tenth is left for it: frame 50 of 100 reports 0.45.
                listener.onSaveProgress((i + 1f) / frameCount * if (audioSource != null) 0.9f else 1f)
            }
            encoder.signalEndOfInputStream()
            // After end of input, this waits for the encoder's last buffer.
            drain(true)
            surface.release()

            if (audioSource != null && audioTrack != null && videoTrack >= 0) {
                // Audio is cut to the video's length: start 2000, end 60000 and duration 10000
                // give 2000 to 12000 ms, then µs.
                val endMs = minOf(audioEndMs, audioStartMs + durationMs)
                audioSource.writeTo(muxer, audioTrack, audioStartMs * 1000, endMs * 1000)
            }
            listener.onSaveProgress(1f)
            // The muxer is stopped before onSaved, so the file is complete when reported.
            muxer.stop()
            listener.onSaved(out)
        } catch (e: Exception) {
            listener.onSaveFailed(e.message ?: e.toString())
        } finally {
            // Each step is guarded alone, so one failing, such as stop on an encoder never
            // started, doesn't skip the releases.
            runCatching { encoder?.stop() }
            runCatching { encoder?.release() }
            runCatching { muxer?.release() }
        }
    }

    /** The first audio track of file, as samples ready for the MP4 muxer. */
    private class AudioSource(private val file: File) {
        private val extractor = MediaExtractor().apply { setDataSource(file.path) }
        private val track = (0 until extractor.trackCount).first {
            // first throws if the file has no audio track.
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        }
        private val inputFormat = extractor.getTrackFormat(track)
        private val isAac = inputFormat.getString(MediaFormat.KEY_MIME) == MediaFormat.MIMETYPE_AUDIO_AAC
        private val sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        private val channels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        private var encoder: MediaCodec? = null

        init {
            extractor.selectTrack(track)
        }

        /**
         * The 64 KiB input size bounds the encoder's buffers; bigger decoded chunks are split in
         * transcode.
         */
        private fun aacFormat() = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, 128_000)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 64 * 1024)
        }

        /** The track format the muxer needs before it starts. */
        fun outputFormat(): MediaFormat {
            // An AAC track already carries its config and goes in unchanged.
            if (isAac) return inputFormat
            val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            codec.configure(aacFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder = codec
            // The muxer needs the AAC-LC AudioSpecificConfig before it starts: object type 2,
            // the sample-rate index, the channel count.
            val rates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
            // A rate not in the table takes index 4, the 44100 entry.
            val rateIndex = rates.indexOf(sampleRate).let { if (it < 0) 4 else it }
            // For 44100 Hz stereo, (2 shl 11) or (4 shl 7) or (2 shl 3) = 0x1210, so the bytes are
            // 0x12 0x10.
            val config = (2 shl 11) or (rateIndex shl 7) or (channels shl 3)
            return aacFormat().apply {
                setByteBuffer("csd-0", ByteBuffer.wrap(byteArrayOf((config shr 8).toByte(), config.toByte())))
            }
        }

        /** Writes the samples between startUs and endUs, timed from zero. */
        fun writeTo(muxer: MediaMuxer, muxerTrack: Int, startUs: Long, endUs: Long) {
            try {
                // Reading starts at a sync sample near startUs; anything before startUs is dropped
                // below.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                if (isAac) copy(muxer, muxerTrack, startUs, endUs) else transcode(muxer, muxerTrack, startUs, endUs)
            } finally {
                // Releasing here makes each AudioSource good for one write only.
                extractor.release()
                encoder?.release()
            }
        }

        private fun copy(muxer: MediaMuxer, muxerTrack: Int, startUs: Long, endUs: Long) {
            val buffer = ByteBuffer.allocate(1024 * 1024)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                val time = extractor.sampleTime
                // Stops at the end of the file or at the first sample after endUs.
                if (size < 0 || time > endUs) break
                if (time >= startUs) {
                    // Times start from zero: a sample at startUs + 20 ms is written at 20 ms. Only
                    // the key-frame flag is kept.
                    info.set(0, size, time - startUs, extractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME)
                    muxer.writeSampleData(muxerTrack, buffer, info)
                }
                extractor.advance()
            }
        }

        private fun transcode(muxer: MediaMuxer, muxerTrack: Int, startUs: Long, endUs: Long) {
            val decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(inputFormat, null, null, 0)
            decoder.start()
            val encoder = encoder!!
            encoder.start()
            val info = MediaCodec.BufferInfo()
            val encodedInfo = MediaCodec.BufferInfo()
            var inputDone = false
            var decodeDone = false
            try {
                while (true) {
                    if (!inputDone) {
                        val index = decoder.dequeueInputBuffer(10_000)
                        if (index >= 0) {
                            val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                            val time = extractor.sampleTime
                            // Past endUs, the decoder gets end of stream instead of more input.
                            if (size < 0 || time > endUs) {
                                decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                decoder.queueInputBuffer(index, 0, size, time, 0)
                                extractor.advance()
                            }
                        }
                    }
                    if (!decodeDone) {
                        val index = decoder.dequeueOutputBuffer(info, 10_000)
                        if (index >= 0) {
                            val pcm = decoder.getOutputBuffer(index)!!
                            val end = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                            // PCM from before startUs is dropped; kept PCM is timed from zero.
                            val keep = info.presentationTimeUs >= startUs && info.size > 0
                            val time = (info.presentationTimeUs - startUs).coerceAtLeast(0)
                            var offset = info.offset
                            val limit = info.offset + info.size
                            // Hands the decoded PCM to the encoder, in as many buffers as it takes.
                            while (keep && offset < limit || end) {
                                val inIndex = encoder.dequeueInputBuffer(10_000)
                                // With no free input, draining the encoder's output lets it free
                                // some.
                                if (inIndex < 0) {
                                    drainEncoder(encoder, muxer, muxerTrack, encodedInfo)
                                    continue
                                }
                                val input = encoder.getInputBuffer(inIndex)!!
                                input.clear()
                                val n = minOf(input.remaining(), limit - offset).coerceAtLeast(0)
                                if (n > 0) {
                                    pcm.limit(offset + n)
                                    pcm.position(offset)
                                    input.put(pcm)
                                }
                                offset += n
                                val last = end && offset >= limit
                                encoder.queueInputBuffer(inIndex, 0, n, time, if (last) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                                if (last) break
                            }
                            decoder.releaseOutputBuffer(index, false)
                            if (end) decodeDone = true
                        }
                    }
                    // The loop ends only when the encoder gives its end of stream.
                    if (drainEncoder(encoder, muxer, muxerTrack, encodedInfo)) break
                }
            } finally {
                decoder.stop()
                decoder.release()
                // Stopped here and released in writeTo.
                encoder.stop()
            }
        }

        /** Writes what the encoder has ready; true once it has given its end of stream. */
        private fun drainEncoder(encoder: MediaCodec, muxer: MediaMuxer, muxerTrack: Int, info: MediaCodec.BufferInfo): Boolean {
            while (true) {
                // A timeout of 0 never waits; it only takes what is ready.
                val index = encoder.dequeueOutputBuffer(info, 0)
                // Format changes come back negative and are ignored too, since outputFormat fixed
                // the track format.
                if (index < 0) return false
                val buffer = encoder.getOutputBuffer(index)!!
                if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0) {
                    buffer.position(info.offset)
                    buffer.limit(info.offset + info.size)
                    muxer.writeSampleData(muxerTrack, buffer, info)
                }
                encoder.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
            }
        }
    }
}
