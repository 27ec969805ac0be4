/*
 * Recognizes Opus streams in Ogg packets and turns their header packets into a Format for the
 * track. An ID header packet builds a Format with its channel count, a fixed 48000 Hz sample rate
 * and initialization data. A following comment header, and only the first one since the last
 * reset, merges its tags into that Format's metadata. Header packets make i return true and any
 * other packet makes it return false. The firstCommentHeaderSeen flag is the state that the reset
 * path and the header path share.
 */
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.OpusUtil;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

@Deprecated
final class OpusReader extends StreamReader {
    // "OpusHead" signature
    private static final byte[] OPUS_ID_HEADER_SIGNATURE = {79, 112, 117, 115, 72, 101, 97, 100};
    // "OpusTags" signature
    private static final byte[] OPUS_COMMENT_HEADER_SIGNATURE = {79, 112, 117, 115, 84, 97, 103, 115};
    // Whether the comment header has already been read
    private boolean firstCommentHeaderSeen;

    /**
     * Compares the next prefix.length bytes without consuming them. The position is saved and
     * restored, so a later parse starts at the same offset. It returns false instead of reading
     * past the end when too few bytes remain, for example a 5-byte packet checked against the
     * 8-byte signature.
     */
    private static boolean peekPacketStartsWith(ParsableByteArray in, byte[] prefix) {
        if (in.bytesLeft() < prefix.length) {
            return false;
        }
        int position = in.getPosition();
        byte[] header = new byte[prefix.length];
        in.readBytes(header, 0, prefix.length);
        in.setPosition(position);
        return Arrays.equals(header, prefix);
    }

    public static boolean verifyBitstreamType(ParsableByteArray data) {
        return peekPacketStartsWith(data, OPUS_ID_HEADER_SIGNATURE);
    }

    /**
     * Clears comment-header state only when headerData is true, so the next comment header after
     * such a reset is parsed again.
     */
    @Override
    protected void l(boolean headerData) {
        super.l(headerData);
        if (headerData) {
            this.firstCommentHeaderSeen = false;
        }
    }

    @Override
    protected long f(ParsableByteArray packet) {
        return c(OpusUtil.getPacketDurationUs(packet.getData()));
    }

    @Override
    protected boolean i(ParsableByteArray packet, long position, StreamReader.SetupData setupData) throws ParserException {
        if (peekPacketStartsWith(packet, OPUS_ID_HEADER_SIGNATURE)) {
            // Copies only up to limit, so any stale bytes in the backing array past the packet
            // stay out of the header data.
            byte[] headerData = Arrays.copyOf(packet.getData(), packet.limit());
            int channelCount = OpusUtil.getChannelCount(headerData);
            List<byte[]> initializationData = OpusUtil.buildInitializationData(headerData);
            // When a Format already exists, the ID header is still read but the earlier Format is
            // kept. A repeated ID header therefore cannot discard metadata already merged from a
            // comment header.
            if (setupData.a != null) {
                return true;
            }
            setupData.a = new Format.Builder().setSampleMimeType("audio/opus").setChannelCount(channelCount).setSampleRate(48000).setInitializationData(initializationData).build();
            return true;
        } else if (!peekPacketStartsWith(packet, OPUS_COMMENT_HEADER_SIGNATURE)) {
            // A packet that is neither header requires a Format to exist already;
            // checkStateNotNull throws if no ID header came first.
            Assertions.checkStateNotNull(setupData.a);
            return false;
        } else {
            Assertions.checkStateNotNull(setupData.a);
            // Only the first comment header since the last reset is parsed. Later ones still
            // return true but leave the Format unchanged.
            if (!this.firstCommentHeaderSeen) {
                this.firstCommentHeaderSeen = true;
                // Moves past the signature so the comment reader starts right after it.
                packet.skipBytes(OPUS_COMMENT_HEADER_SIGNATURE.length);
                Metadata tags = VorbisUtil.parseVorbisComments(ImmutableList.copyOf(VorbisUtil.readVorbisCommentHeader(packet, false, false).b));
                if (tags != null) {
                    // The new tags come first and the Format's existing entries are appended after
                    // them. A new Format is built rather than the old one being changed.
                    setupData.a = setupData.a.buildUpon().setMetadata(tags.copyWithAppendedEntriesFrom(setupData.a.n)).build();
                }
            }
            return true;
        }
    }
}
