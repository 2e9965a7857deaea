/*
 * Carries a client's identifying details in ten optional fields: version strings, a numeric app
 * id, package and channel names, a guid and two numeric timestamps. It converts them to and from
 * protobuf bytes through the Wire library. Tags 1 to 10 follow declaration order, and encodedSize,
 * encode and decode all use the same pairing of tag to adapter. Changing a tag or adapter type
 * therefore means changing all three methods plus the @WireField annotation. Instances are
 * immutable: newBuilder() copies every field and the unknown bytes into a Builder, and
 * Builder.build() produces the next instance.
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

public final class PushReq extends Message<PushReq, PushReq.Builder> {
  public static final ProtoAdapter<PushReq> ADAPTER = new ProtoAdapter_PushReq();

  private static final long serialVersionUID = 0L;

  /**
   * Empty values for each field type. The constructors and the decoder leave an unset field as
   * null and do not fill it with these.
   */
  public static final String DEFAULT_VERSION = "";

  public static final Long DEFAULT_APP_ID = 0L;

  public static final String DEFAULT_PKG_NAME = "";

  public static final String DEFAULT_CHANNEL_NAME = "";

  public static final String DEFAULT_CHANNEL_CODE = "";

  public static final String DEFAULT_VERSION_NAME = "";

  public static final String DEFAULT_VERSION_CODE = "";

  public static final String DEFAULT_GUID = "";

  public static final Long DEFAULT_TIME_STAMP = 0L;

  public static final Long DEFAULT_INSTALL_STAMP = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String version;

  /**
   * 应用 id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long app_id;

  /**
   * 包名
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String pkg_name;

  /**
   * 渠道名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String channel_name;

  /**
   * 渠道代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String channel_code;

  /**
   * 版本名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String version_name;

  /**
   * 版本号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String version_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String guid;

  /**
   * 请求时间戳
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 9
  )
  public final Long time_stamp;

  /**
   * 安装时间戳
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
  )
  public final Long install_stamp;

  public PushReq(String version, Long app_id, String pkg_name, String channel_name,
      String channel_code, String version_name, String version_code, String guid, Long time_stamp,
      Long install_stamp) {
    // Passes ByteString.EMPTY, so a request built this way carries no unknown fields.
    this(version, app_id, pkg_name, channel_name, channel_code, version_name, version_code, guid, time_stamp, install_stamp, ByteString.EMPTY);
  }

  /**
   * Stores unknownFields through super so that decoded tags outside 1 to 10 are written back on
   * encode.
   */
  public PushReq(String version, Long app_id, String pkg_name, String channel_name,
      String channel_code, String version_name, String version_code, String guid, Long time_stamp,
      Long install_stamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.app_id = app_id;
    this.pkg_name = pkg_name;
    this.channel_name = channel_name;
    this.channel_code = channel_code;
    this.version_name = version_name;
    this.version_code = version_code;
    this.guid = guid;
    this.time_stamp = time_stamp;
    this.install_stamp = install_stamp;
  }

  @Override
  public final Builder newBuilder() {
    // Copies all ten fields and the unknown bytes, so build() on an unchanged builder returns an
    // equal message.
    Builder builder = new Builder();
    builder.version = version;
    builder.app_id = app_id;
    builder.pkg_name = pkg_name;
    builder.channel_name = channel_name;
    builder.channel_code = channel_code;
    builder.version_name = version_name;
    builder.version_code = version_code;
    builder.guid = guid;
    builder.time_stamp = time_stamp;
    builder.install_stamp = install_stamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushReq)) return false;
    PushReq o = (PushReq) other;
    // Compares the unknown bytes first, then each of the ten fields with the null-safe
    // Internal.equals, so a null field equals only another null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(pkg_name, o.pkg_name)
        && Internal.equals(channel_name, o.channel_name)
        && Internal.equals(channel_code, o.channel_code)
        && Internal.equals(version_name, o.version_name)
        && Internal.equals(version_code, o.version_code)
        && Internal.equals(guid, o.guid)
        && Internal.equals(time_stamp, o.time_stamp)
        && Internal.equals(install_stamp, o.install_stamp);
  }

  @Override
  public final int hashCode() {
    // Computed once and cached in the inherited hashCode field, where 0 means not yet computed.
    // Each step multiplies by 37 and adds the next field's hash, or 0 for null. For version="a"
    // with every other field null, the result is (u*37 + 97)*37^9 with int wraparound, where u is
    // the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
      result = result * 37 + (channel_name != null ? channel_name.hashCode() : 0);
      result = result * 37 + (channel_code != null ? channel_code.hashCode() : 0);
      result = result * 37 + (version_name != null ? version_name.hashCode() : 0);
      result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      result = result * 37 + (install_stamp != null ? install_stamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (pkg_name != null) builder.append(", pkg_name=").append(pkg_name);
    if (channel_name != null) builder.append(", channel_name=").append(channel_name);
    if (channel_code != null) builder.append(", channel_code=").append(channel_code);
    if (version_name != null) builder.append(", version_name=").append(version_name);
    if (version_code != null) builder.append(", version_code=").append(version_code);
    if (guid != null) builder.append(", guid=").append(guid);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    if (install_stamp != null) builder.append(", install_stamp=").append(install_stamp);
    // Lists only non-null fields. replace(0, 2, ...) turns the leading ", " into PushReq{, and
    // with every field null the output is PushReq{}.
    return builder.replace(0, 2, "PushReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PushReq extends ProtoAdapter<PushReq> {
    public ProtoAdapter_PushReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PushReq.class);
    }

    @Override
    public final int encodedSize(PushReq value) {
      // Each non-null field costs one tag byte (every tag here is below 16) plus its payload, and
      // null fields cost 0. For example, app_id=300 takes 1 + 2 = 3 bytes, and pkg_name="abc"
      // takes 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pkg_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.channel_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.channel_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.version_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.version_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.guid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.time_stamp)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.install_stamp)
          + value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, PushReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      // UINT64 writes the Long's bits as an unsigned varint, so a negative value takes 10 bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pkg_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.channel_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.channel_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.version_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.guid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.time_stamp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.install_stamp);
      // Unknown bytes go last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final PushReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of the message. Fields may arrive in any order,
      // and a repeated tag leaves its last value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.pkg_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.channel_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.channel_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.version_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.version_code(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          // A timestamp above Long.MAX_VALUE on the wire comes back as a negative Long, since
          // UINT64 maps onto Java's signed long.
          case 9: builder.time_stamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.install_stamp(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags outside 1 to 10 are decoded by their wire encoding and kept as unknown fields
          // rather than failing the decode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the two calls bracket the loop and share the
      // token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public final PushReq redact(PushReq value) {
      // Redaction keeps all ten fields and strips only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Has public mutable fields and chained setters. build() reads the current values into a new
   * immutable PushReq, so the builder can go on being changed afterwards.
   */
  public static final class Builder extends Message.Builder<PushReq, Builder> {
    public String version;

    public Long app_id;

    public String pkg_name;

    public String channel_name;

    public String channel_code;

    public String version_name;

    public String version_code;

    public String guid;

    public Long time_stamp;

    public Long install_stamp;

    public Builder() {
    }

    public final Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * 应用 id
     */
    public final Builder app_id(Long app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 包名
     */
    public final Builder pkg_name(String pkg_name) {
      this.pkg_name = pkg_name;
      return this;
    }

    /**
     * 渠道名称
     */
    public final Builder channel_name(String channel_name) {
      this.channel_name = channel_name;
      return this;
    }

    /**
     * 渠道代码
     */
    public final Builder channel_code(String channel_code) {
      this.channel_code = channel_code;
      return this;
    }

    /**
     * 版本名称
     */
    public final Builder version_name(String version_name) {
      this.version_name = version_name;
      return this;
    }

    /**
     * 版本号
     */
    public final Builder version_code(String version_code) {
      this.version_code = version_code;
      return this;
    }

    public final Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    /**
     * 请求时间戳
     */
    public final Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    /**
     * 安装时间戳
     */
    public final Builder install_stamp(Long install_stamp) {
      this.install_stamp = install_stamp;
      return this;
    }

    @Override
    public final PushReq build() {
      // No field is required, so any mix of nulls builds. buildUnknownFields supplies the unknown
      // bytes gathered by decode or newBuilder.
      return new PushReq(version, app_id, pkg_name, channel_name, channel_code, version_name, version_code, guid, time_stamp, install_stamp, super.buildUnknownFields());
    }
  }
}
