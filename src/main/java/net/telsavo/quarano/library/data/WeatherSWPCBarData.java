/*
 * Holds two timed samples of one type T, barData and maxDataInBar, and serializes them with
 * kotlinx.serialization. Companion.serializer takes the serializer for T and returns a $serializer
 * that uses it for both fields, written as elements 0 and 1. When decoding, $serializer records
 * which fields arrived and passes that mask to the mask-taking constructor, which rejects input
 * missing either field. equals, hashCode and toString all cover both fields.
 */
package net.telsavo.quarano.library.data;

import app.chart.config.TimedSample;

import common.internal.util.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import shared.generated.text.builder.StringBuilders;

@Serializable
public final class WeatherSWPCBarData<T extends TimedSample> {
    public static final Companion Companion = new Companion(null);
    /**
     * Has the same two elements as the $serializer descriptor but is built without a serializer.
     * In this class it is used only to report missing fields.
     */
    public static final SerialDescriptor serialDesc;
    public final T barData;
    public final T maxDataInBar;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.telsavo.quarano.library.data.WeatherSWPCBarData", null, 2);
        desc.addElement("barData", false);
        desc.addElement("maxDataInBar", false);
        serialDesc = desc;
    }

    // Used by the serializer; the bit mask records which fields were read
    public WeatherSWPCBarData(int seen, TimedSample barData, TimedSample maxDataInBar) {
        // Bit 0 stands for barData and bit 1 for maxDataInBar, and both must be set. For example,
        // if only barData was read the mask is 1, and 1 & 3 = 1, not 3, so
        // Utils.throwMissingFieldException is called with mask 1 against the required 3.
        if (3 != (seen & 3)) {
            Utils.throwMissingFieldException(seen, 3, serialDesc);
            throw null;
        }
        this.barData = (T) barData;
        this.maxDataInBar = (T) maxDataInBar;
    }

    public WeatherSWPCBarData(T barData, T maxDataInBar) {
        // Both samples must be non-null, and hashCode relies on this by calling hashCode on them
        // directly.
        Intrinsics.checkNotNullParameter(barData, "barData");
        Intrinsics.checkNotNullParameter(maxDataInBar, "maxDataInBar");
        this.barData = barData;
        this.maxDataInBar = maxDataInBar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type argument is erased, so instances built for different T compare equal whenever
        // their two samples are equal.
        if (!(other instanceof WeatherSWPCBarData)) {
            return false;
        }
        WeatherSWPCBarData data = (WeatherSWPCBarData) other;
        if (!Intrinsics.areEqual(barData, data.barData)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxDataInBar, data.maxDataInBar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 * hash(barData) + hash(maxDataInBar). For example, hashes 2 and 5 give
        // 62 + 5 = 67.
        int result = barData.hashCode() * 31;
        return maxDataInBar.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("WeatherSWPCBarData(barData=").append(barData).append(", maxDataInBar=").append(maxDataInBar).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * The single serializer given for T is used to encode and decode both fields.
         */
        public final <T0 extends TimedSample> KSerializer<WeatherSWPCBarData<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }

    public static final class $serializer<T extends TimedSample> implements GeneratedSerializer<WeatherSWPCBarData<T>> {
        public final SerialDescriptor descriptor;
        /**
         * Set by the public constructor; the private constructor on its own leaves it null.
         */
        private KSerializer<T> typeSerial0;

        @Override
        public void serialize(Encoder encoder, WeatherSWPCBarData<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Elements are written in index order, 0 then 1, matching the descriptor.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, typeSerial0, value.barData);
            output.encodeSerializableElement(descriptor, 1, typeSerial0, value.maxDataInBar);
            output.endStructure(descriptor);
        }

        private $serializer() {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.telsavo.quarano.library.data.WeatherSWPCBarData", this, 2);
            desc.addElement("barData", false);
            desc.addElement("maxDataInBar", false);
            descriptor = desc;
        }

        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both child slots hold the T serializer because both fields have type T.
            serializers[1] = serializers[0] = typeSerial0;
            return serializers;
        }

        @Override
        public WeatherSWPCBarData<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A decoder that reports sequential mode supplies elements in descriptor order. Both
            // fields are read directly and the mask is set to 3 without checking indices.
            boolean sequential = input.decodeSequentially();
            Object barData = null;
            Object maxDataInBar;
            int seen;
            if (sequential) {
                barData = input.decodeSerializableElement(descriptor, 0, typeSerial0, null);
                maxDataInBar = input.decodeSerializableElement(descriptor, 1, typeSerial0, null);
                seen = 3;
            } else {
                maxDataInBar = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop, and any index other
                    // than 0 or 1 throws UnknownFieldException. The current value is passed as the
                    // previous value, so if an index repeats, the decoder receives what was read
                    // before.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            maxDataInBar = input.decodeSerializableElement(descriptor, 1, typeSerial0, (T) maxDataInBar);
                            seen |= 2;
                            continue;
                        }
                        barData = input.decodeSerializableElement(descriptor, 0, typeSerial0, (T) barData);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // The mask-taking constructor makes the final check that both fields were seen.
            return new WeatherSWPCBarData<>(seen, (TimedSample) barData, (TimedSample) maxDataInBar);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has one type parameter, so one serializer is returned.
            return new KSerializer[]{typeSerial0};
        }
    }
}
