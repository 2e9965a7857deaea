/*
 * Defines an immutable protocol buffer message with sixteen optional fields, plus a binary codec
 * and a mutable builder built on the Wire runtime. Data enters through the builder's setters or
 * through the adapter's decode loop, and leaves through build() as a frozen PushResult. The
 * adapter then serialises that PushResult back to bytes. newBuilder() reverses the trip by copying
 * a message into a fresh builder, so a caller changes a value by copying, setting and rebuilding.
 * Tags that the decoder does not recognise are kept as unknown-field bytes. Those bytes travel
 * with the message and take part in equality, hashing and re-encoding.
 */
package cn.seltetia.jizhangchengshi.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushResult extends Message<PushResult, PushResult.Builder> {
    /**
     * This single shared codec is passed to the superclass constructor, so every instance encodes
     * and decodes through it.
     */
    public static final ProtoAdapter<PushResult> ADAPTER = new ProtoAdapter_PushResult();
    /**
     * These DEFAULT_ values are plain constants; neither the constructor nor build() substitutes
     * them, so an unset field reads as null, not as "" or 0.
     */
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_EVENTTIME = "";
    public static final Integer DEFAULT_EVENT = 0;
    public static final String DEFAULT_GUID = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_PACKAGENAME = "";
    public static final Integer DEFAULT_PLAT = 0;
    public static final Integer DEFAULT_PLUGINVERCODE = 0;
    public static final String DEFAULT_PLUGINVERNAME = "";
    public static final Integer DEFAULT_PUSHID = 0;
    public static final Integer DEFAULT_PUSHTYPE = 0;
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_SDKVERNAME = "";
    public static final Integer DEFAULT_SDKVERSCODE = 0;
    public static final String DEFAULT_UPDATETIME = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String clientid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String createTime;
    /**
     * The Integer fields marked UINT32 are written as varints. A small value such as 5 costs one
     * byte after the tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer event;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String eventTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String guid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String imei;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String packageName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer plat;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13)
    public final Integer pluginVerCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String pluginVerName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer pushId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 16)
    public final Integer pushType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String remark;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String sdkVerName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer sdkVersCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String updateTime;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public PushResult(String guid, Integer pushId, String imei, String packageName, String clientid, Integer plat, Integer event, String eventTime, String remark, String createTime, String updateTime, Integer sdkVersCode, Integer pluginVerCode, String sdkVerName, String pluginVerName, Integer pushType) {
        this(guid, pushId, imei, packageName, clientid, plat, event, eventTime, remark, createTime, updateTime, sdkVersCode, pluginVerCode, sdkVerName, pluginVerName, pushType, ByteString.EMPTY);
    }

    /**
     * Arguments come in tag order (1 through 16), not in field-declaration order, so positional
     * callers must follow the tag numbers. The unknownFields bytes are handed to the superclass,
     * which exposes them through unknownFields().
     */
    public PushResult(String guid, Integer pushId, String imei, String packageName, String clientid, Integer plat, Integer event, String eventTime, String remark, String createTime, String updateTime, Integer sdkVersCode, Integer pluginVerCode, String sdkVerName, String pluginVerName, Integer pushType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guid = guid;
        this.pushId = pushId;
        this.imei = imei;
        this.packageName = packageName;
        this.clientid = clientid;
        this.plat = plat;
        this.event = event;
        this.eventTime = eventTime;
        this.remark = remark;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.sdkVersCode = sdkVersCode;
        this.pluginVerCode = pluginVerCode;
        this.sdkVerName = sdkVerName;
        this.pluginVerName = pluginVerName;
        this.pushType = pushType;
    }

    /**
     * Returns a mutable copy for editing. The original is untouched because the message fields are
     * final and the builder only holds references to the same values.
     */
    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.guid = this.guid;
        builder.pushId = this.pushId;
        builder.imei = this.imei;
        builder.packageName = this.packageName;
        builder.clientid = this.clientid;
        builder.plat = this.plat;
        builder.event = this.event;
        builder.eventTime = this.eventTime;
        builder.remark = this.remark;
        builder.createTime = this.createTime;
        builder.updateTime = this.updateTime;
        builder.sdkVersCode = this.sdkVersCode;
        builder.pluginVerCode = this.pluginVerCode;
        builder.sdkVerName = this.sdkVerName;
        builder.pluginVerName = this.pluginVerName;
        builder.pushType = this.pushType;
        // Without this step, a decode, edit and re-encode round trip would silently drop any tags
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes also match. For example, two
     * messages with identical known fields, where one was decoded with an extra tag 20, compare
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PushResult)) {
            return false;
        }
        PushResult other = (PushResult) obj;
        // Internal.equals is null-safe, so two absent fields compare equal and an absent field
        // never equals a present one.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(this.guid, other.guid)
                && Internal.equals(this.pushId, other.pushId)
                && Internal.equals(this.imei, other.imei)
                && Internal.equals(this.packageName, other.packageName)
                && Internal.equals(this.clientid, other.clientid)
                && Internal.equals(this.plat, other.plat)
                && Internal.equals(this.event, other.event)
                && Internal.equals(this.eventTime, other.eventTime)
                && Internal.equals(this.remark, other.remark)
                && Internal.equals(this.createTime, other.createTime)
                && Internal.equals(this.updateTime, other.updateTime)
                && Internal.equals(this.sdkVersCode, other.sdkVersCode)
                && Internal.equals(this.pluginVerCode, other.pluginVerCode)
                && Internal.equals(this.sdkVerName, other.sdkVerName)
                && Internal.equals(this.pluginVerName, other.pluginVerName)
                && Internal.equals(this.pushType, other.pushType);
    }

    /**
     * The hash is memoised in the inherited hashCode field, which is safe because every field is
     * final. A computed hash of exactly 0 is indistinguishable from "not yet computed", so such a
     * message recomputes on every call.
     */
    @Override
    public final int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int fieldHash;
        // The chain is seeded with the unknown-field hash. Each later field adds its hash, and the
        // running total is multiplied by 37 before the next field is added. With two fields and a
        // seed u, that gives (u*37 + h1)*37 + h2; for example, u=1, h1=2, h2=3 gives (37+2)*37+3 =
        // 1446.
        int result = unknownFields().hashCode();
        int scaled = result * 37;
        String str = this.guid;
        // A separate accumulator is used for the last field, which is added without a trailing
        // *37. A null pushType therefore contributes 0.
        int pushTypeHash = 0;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        // A null field contributes 0 here, so an absent field and one whose value happens to hash
        // to 0 are indistinguishable to the hash. That is allowed, because equals still tells them
        // apart.
        result = (scaled + fieldHash) * 37;
        Integer num = this.pushId;
        if (num != null) {
            fieldHash = num.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.imei;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.packageName;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.clientid;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        num = this.plat;
        if (num != null) {
            fieldHash = num.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        num = this.event;
        if (num != null) {
            fieldHash = num.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.eventTime;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.remark;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.createTime;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.updateTime;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        num = this.sdkVersCode;
        if (num != null) {
            fieldHash = num.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        num = this.pluginVerCode;
        if (num != null) {
            fieldHash = num.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.sdkVerName;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        str = this.pluginVerName;
        if (str != null) {
            fieldHash = str.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        num = this.pushType;
        if (num != null) {
            pushTypeHash = num.hashCode();
        }
        // The final field is added without multiplying, which ends the chain. Any new field must
        // be inserted before this point with its own *37 step, or the hash layout changes.
        result += pushTypeHash;
        // Integer overflow during the chain simply wraps around. The stored value is whatever
        // 32-bit result remains.
        this.hashCode = result;
        return result;
    }

    /**
     * Only present (non-null) fields are printed, in tag order, and unknown fields are never
     * shown.
     */
    @Override
    public final String toString() {
        // Each present field is written with a leading ", " separator, and the first separator is
        // replaced at the end. This avoids tracking whether a field is the first one.
        StringBuilder builder = new StringBuilder();
        if (this.guid != null) {
            builder.append(", guid=").append(this.guid);
        }
        if (this.pushId != null) {
            builder.append(", pushId=").append(this.pushId);
        }
        if (this.imei != null) {
            builder.append(", imei=").append(this.imei);
        }
        if (this.packageName != null) {
            builder.append(", packageName=").append(this.packageName);
        }
        if (this.clientid != null) {
            builder.append(", clientid=").append(this.clientid);
        }
        if (this.plat != null) {
            builder.append(", plat=").append(this.plat);
        }
        if (this.event != null) {
            builder.append(", event=").append(this.event);
        }
        if (this.eventTime != null) {
            builder.append(", eventTime=").append(this.eventTime);
        }
        if (this.remark != null) {
            builder.append(", remark=").append(this.remark);
        }
        if (this.createTime != null) {
            builder.append(", createTime=").append(this.createTime);
        }
        if (this.updateTime != null) {
            builder.append(", updateTime=").append(this.updateTime);
        }
        if (this.sdkVersCode != null) {
            builder.append(", sdkVersCode=").append(this.sdkVersCode);
        }
        if (this.pluginVerCode != null) {
            builder.append(", pluginVerCode=").append(this.pluginVerCode);
        }
        if (this.sdkVerName != null) {
            builder.append(", sdkVerName=").append(this.sdkVerName);
        }
        if (this.pluginVerName != null) {
            builder.append(", pluginVerName=").append(this.pluginVerName);
        }
        if (this.pushType != null) {
            builder.append(", pushType=").append(this.pushType);
        }
        // The replace call swaps the leading ", " for the opening label. For example, ", guid=a,
        // pushId=3" becomes "PushResult{guid=a, pushId=3}". With no fields set the buffer is
        // empty, replace clamps its end index to 0, and the result is "PushResult{}".
        return builder.replace(0, 2, "PushResult{").append('}').toString();
    }

    /**
     * Codec for PushResult. encodedSize and encode must walk the same fields with the same tags,
     * or the length written by an enclosing message would disagree with the bytes actually
     * emitted.
     */
    private static final class ProtoAdapter_PushResult extends ProtoAdapter<PushResult> {
        public ProtoAdapter_PushResult() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a byte length followed by its encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, PushResult.class);
        }

        /**
         * Sums the size of each field, tag included. Wire's encodedSizeWithTag returns 0 for a
         * null value, so absent fields cost nothing. Unknown fields add their raw byte count.
         */
        @Override
        public final int encodedSize(PushResult value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pushId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.packageName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.clientid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.plat)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.event)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.eventTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.remark)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.createTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.updateTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.sdkVersCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.pluginVerCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.sdkVerName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.pluginVerName)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.pushType)
                    + value.unknownFields().size();
        }

        /**
         * Fields are emitted in ascending tag order, and null values are skipped by encodeWithTag.
         * Unknown-field bytes are appended last. As a result, after a round trip any preserved
         * unknown tags always follow the known ones, whatever their original position.
         */
        @Override
        public final void encode(ProtoWriter writer, PushResult value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pushId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.packageName);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.clientid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.plat);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.event);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.eventTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.remark);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.createTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.updateTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.sdkVersCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.pluginVerCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.sdkVerName);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.pluginVerName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.pushType);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag/value pairs until the end of the current message. A tag seen more than once
         * overwrites the builder field, so the last occurrence wins.
         */
        @Override
        public final PushResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage uses to restore the reader's enclosing
            // limit. The two calls must pair up, or a nested decode would read past its own bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // The reader returns -1 once the message's bytes are used up. Only at that point
                // are the collected values frozen into an immutable message.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else {
                    switch (nextTag) {
                        case 1:
                            // Each case must use the same adapter type as encode does for that
                            // tag. Decoding tag 2 as STRING instead of UINT32, for example, would
                            // misread the varint bytes.
                            builder.guid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.pushId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.imei(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.packageName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.clientid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.plat(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.event(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.eventTime(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.remark(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.createTime(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 11:
                            builder.updateTime(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 12:
                            builder.sdkVersCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 13:
                            builder.pluginVerCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 14:
                            builder.sdkVerName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 15:
                            builder.pluginVerName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 16:
                            builder.pushType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        // Tags outside 1 to 16 are not an error. Their wire type is peeked, and
                        // the raw value is decoded and stored as unknown-field bytes, so newer
                        // senders' extra fields survive a pass through this code.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }
        }

        /**
         * Returns a copy with its unknown fields removed and every known field kept as is. No
         * field here carries a redaction marker, so nothing else is cleared.
         */
        @Override
        public final PushResult redact(PushResult value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised staging area for a PushResult. Its public fields may be set directly
     * or through the chained setters, and build() may be called repeatedly, producing a new
     * message each time.
     */
    public static final class Builder extends Message.Builder<PushResult, Builder> {
        public String clientid;
        public String createTime;
        public Integer event;
        public String eventTime;
        public String guid;
        public String imei;
        public String packageName;
        public Integer plat;
        public Integer pluginVerCode;
        public String pluginVerName;
        public Integer pushId;
        public Integer pushType;
        public String remark;
        public String sdkVerName;
        public Integer sdkVersCode;
        public String updateTime;

        /**
         * Each setter accepts null, which marks the field absent in the built message. Each
         * returns this so that calls can be chained.
         */
        public final Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public final Builder pushId(Integer pushId) {
            this.pushId = pushId;
            return this;
        }

        public final Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public final Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public final Builder plat(Integer plat) {
            this.plat = plat;
            return this;
        }

        public final Builder event(Integer event) {
            this.event = event;
            return this;
        }

        public final Builder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public final Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public final Builder createTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public final Builder updateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public final Builder sdkVersCode(Integer sdkVersCode) {
            this.sdkVersCode = sdkVersCode;
            return this;
        }

        public final Builder pluginVerCode(Integer pluginVerCode) {
            this.pluginVerCode = pluginVerCode;
            return this;
        }

        public final Builder sdkVerName(String sdkVerName) {
            this.sdkVerName = sdkVerName;
            return this;
        }

        public final Builder pluginVerName(String pluginVerName) {
            this.pluginVerName = pluginVerName;
            return this;
        }

        public final Builder pushType(Integer pushType) {
            this.pushType = pushType;
            return this;
        }

        /**
         * Arguments are passed in the same tag order the constructor expects. buildUnknownFields()
         * supplies any bytes gathered by addUnknownField or addUnknownFields, which is how decoded
         * or copied unknown tags reach the new message.
         */
        @Override
        public final PushResult build() {
            return new PushResult(this.guid, this.pushId, this.imei, this.packageName, this.clientid, this.plat, this.event, this.eventTime, this.remark, this.createTime, this.updateTime, this.sdkVersCode, this.pluginVerCode, this.sdkVerName, this.pluginVerName, this.pushType, super.buildUnknownFields());
        }
    }
}
