/*
 * Defines an immutable protobuf message of eleven optional fields (four unsigned 32-bit ints,
 * three strings, four unsigned 64-bit longs), with a mutable Builder to assemble it and a private
 * Wire adapter to convert it to and from bytes. Decoding reads tags into a Builder and calls
 * build(); encoding writes the known fields in tag order and then appends any unknown-field bytes.
 * Unknown fields travel with each instance through newBuilder, build, equals and hashCode, so tags
 * this class does not recognise survive a decode and re-encode. A null field means absent and is
 * written as nothing.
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

public final class Banner extends Message<Banner, Banner.Builder> {
  /**
   * Single shared adapter; each constructor passes it to the superclass, which uses it for
   * serialization.
   */
  public static final ProtoAdapter<Banner> ADAPTER = new ProtoAdapter_Banner();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final Integer DEFAULT_BTYPE = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_PRODUCTTYPE = 0;

  public static final String DEFAULT_ICONURL = "";

  public static final String DEFAULT_ACTIONURL = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * Carried through the UINT32 adapter, so a wire value above Integer.MAX_VALUE reads back as a
   * negative int (4294967295 becomes -1).
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer btype;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer productType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String actionUrl;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * UINT64 on a Java Long: wire values of 2^63 or more appear negative here.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startTime;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endTime;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  public Banner(Integer id, Integer btype, Integer status, Integer productType, String iconUrl, String actionUrl, String description, Long startTime, Long endTime, Long createTime, Long updateTime) {
    // Convenience form with no unknown fields.
    this(id, btype, status, productType, iconUrl, actionUrl, description, startTime, endTime, createTime, updateTime, ByteString.EMPTY);
  }

  public Banner(Integer id, Integer btype, Integer status, Integer productType, String iconUrl, String actionUrl, String description, Long startTime, Long endTime, Long createTime, Long updateTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.btype = btype;
    this.status = status;
    this.productType = productType;
    this.iconUrl = iconUrl;
    this.actionUrl = actionUrl;
    this.description = description;
    this.startTime = startTime;
    this.endTime = endTime;
    this.createTime = createTime;
    this.updateTime = updateTime;
  }

  /**
   * Copies every field and the unknown-field bytes, so edit-and-rebuild keeps tags this class does
   * not know.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.btype = btype;
    builder.status = status;
    builder.productType = productType;
    builder.iconUrl = iconUrl;
    builder.actionUrl = actionUrl;
    builder.description = description;
    builder.startTime = startTime;
    builder.endTime = endTime;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Banner)) return false;
    Banner o = (Banner) other;
    // Unknown fields take part, so two banners with identical known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(btype, o.btype)
        && Internal.equals(status, o.status)
        && Internal.equals(productType, o.productType)
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(actionUrl, o.actionUrl)
        && Internal.equals(description, o.description)
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cached hash, where 0 means not yet computed; a true hash of 0 is simply
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with 0 for a null
      // field.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (btype != null ? btype.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (productType != null ? productType.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (actionUrl != null ? actionUrl.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (btype != null) builder.append(", btype=").append(btype);
    if (status != null) builder.append(", status=").append(status);
    if (productType != null) builder.append(", productType=").append(productType);
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    if (actionUrl != null) builder.append(", actionUrl=").append(actionUrl);
    if (description != null) builder.append(", description=").append(description);
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    // Every present field is prefixed with ", ", so the first two characters are swapped for the
    // header: with only id=5 the buffer ", id=5" becomes "Banner{id=5}". With every field null the
    // buffer is empty, replace clamps its end, and the result is "Banner{}".
    return builder.replace(0, 2, "Banner{").append('}').toString();
  }

  /**
   * Mutable and unvalidated; each setter returns this for chaining, and any field may stay null.
   */
  public static final class Builder extends Message.Builder<Banner, Builder> {
    public Integer id;

    public Integer btype;

    public Integer status;

    public Integer productType;

    public String iconUrl;

    public String actionUrl;

    public String description;

    public Long startTime;

    public Long endTime;

    public Long createTime;

    public Long updateTime;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder btype(Integer btype) {
      this.btype = btype;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder productType(Integer productType) {
      this.productType = productType;
      return this;
    }

    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    public Builder actionUrl(String actionUrl) {
      this.actionUrl = actionUrl;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    @Override
    public Banner build() {
      // Gathers unknown fields added through addUnknownField or addUnknownFields so they are
      // carried into the new instance.
      return new Banner(id, btype, status, productType, iconUrl, actionUrl, description, startTime, endTime, createTime, updateTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Banner extends ProtoAdapter<Banner> {
    ProtoAdapter_Banner() {
      // LENGTH_DELIMITED means a Banner nested in another message is written as a length-prefixed
      // byte block.
      super(FieldEncoding.LENGTH_DELIMITED, Banner.class);
    }

    @Override
    public int encodedSize(Banner value) {
      // Must agree byte for byte with encode; a null field adds 0 because encodedSizeWithTag
      // writes nothing for null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.btype)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.productType)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.iconUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.actionUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.description)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.startTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.endTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.updateTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Banner value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.btype);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.productType);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iconUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.actionUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.startTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.endTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.updateTime);
      // Unknown fields are written last as their raw bytes, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Banner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader returns to the
      // enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence of a field wins.
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.btype(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.productType(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.actionUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.startTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.endTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire encoding and stored with it, so
            // re-encoding reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Banner redact(Banner value) {
      // No field is marked redacted, so only the unknown fields are dropped and every known value
      // stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
