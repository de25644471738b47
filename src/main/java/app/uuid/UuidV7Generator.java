/*
 * Generates time-ordered UUIDs in the version 7 layout: a 48-bit millisecond timestamp, version 7,
 * the standard variant and 74 bits from a shared 10-byte buffer. A lock guards lastTimestamp and
 * the buffer. A new millisecond reseeds the buffer, while the same millisecond increments it, so
 * ids from one millisecond keep rising.
 */
package app.uuid;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import time.TimeSource;

public abstract class UuidV7Generator {
    /**
     * When set, this replaces System.currentTimeMillis as the clock.
     */
    public static TimeSource timeSource;
    public static long lastTimestamp = -1L;
    public static final byte[] randomBytes = new byte[10];
    public static final SecureRandom random = new SecureRandom();
    public static final ReentrantLock lock = new ReentrantLock();

    public static long readInt32(int i, byte[] bArr) {
        // Reads four bytes big-endian. The first byte is not masked, so the result is the signed
        // 32-bit value widened to long; bytes FF 00 00 01 give -16777215.
        return ((bArr[i + 3] & 255) << 0) + ((bArr[i + 2] & 255) << 8) + (bArr[i] << 24) + ((bArr[i + 1] & 255) << 16);
    }

    public static UUID generate() {
        TimeSource timeSource2 = timeSource;
        long jNow = timeSource2 != null ? timeSource2.now() : System.currentTimeMillis();
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            long j = lastTimestamp;
            byte[] bArr = randomBytes;
            if (jNow == j) {
                // Same millisecond: increment the random bytes as one big-endian counter.
                boolean z = true;
                for (int i = 9; -1 < i; i--) {
                    if (z) {
                        byte b = bArr[i];
                        bArr[i] = (byte) (b + 1);
                        z = b == -1;
                    }
                }
                // A carry left over after all ten bytes means every byte was 0xFF and has wrapped
                // to zero.
                if (z) {
                    throw new IllegalStateException("overflow on same millisecond");
                }
            } else {
                // Any different timestamp, including an earlier one, gets a fresh random buffer.
                lastTimestamp = jNow;
                random.nextBytes(bArr);
            }
            // Places the timestamp in the top 48 bits above bytes 0 and 1. Masking with -61441
            // clears bits 12 to 15 for the version nibble, leaving 12 random bits.
            long j2 = (((bArr[1] & 255) << 0) + ((bArr[0] & 255) << 8) + (jNow << 16)) & (-61441);
            // Shifting left then unsigned right by 32 keeps only the low 32 bits of the signed
            // read. Bytes 6 to 9 fill the low half and bytes 2 to 5 the high half.
            long j3 = ((readInt32(6, bArr) << 32) >>> 32) + (readInt32(2, bArr) << 32);
            reentrantLock.unlock();
            // 28672 is 0x7000, the version 7 nibble. Clearing the top two bits and setting the
            // sign bit gives variant bits 10, which leaves 62 random bits.
            return new UUID(j2 | 28672, ((j3 << 2) >>> 2) | Long.MIN_VALUE);
        } catch (Throwable th) {
            // Releases the lock on the overflow exception before rethrowing it.
            reentrantLock.unlock();
            throw th;
        }
    }
}
