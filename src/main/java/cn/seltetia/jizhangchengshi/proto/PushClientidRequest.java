/*
 * Holds a push-registration request with two fields: a numeric platform code under tag 1 and a
 * client id string under tag 2. It converts the request to and from protobuf bytes through the
 * Wire library. Instances are immutable. To change one, call newBuilder(), which copies the fields
 * and any unknown fields into a Builder, then call Builder.build() to get a new instance. The
 * nested adapter does all encoding and decoding. Plat maps platform codes to named constants, but
 * the plat field itself keeps the raw Integer.
 */
package cn.seltetia.jizhangchengshi.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushClientidRequest extends Message<PushClientidRequest, PushClientidRequest.Builder> {
  public static final ProtoAdapter<PushClientidRequest> ADAPTER = new ProtoAdapter_PushClientidRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Plat has no constant for this zero value, so Plat.fromValue(DEFAULT_PLAT) returns null.
   */
  public static final Integer DEFAULT_PLAT = 0;

  public static final String DEFAULT_CLIENTID = "";

  /**
   * 推送平台，取值见 {@link Plat}
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer plat;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  public PushClientidRequest(Integer plat, String clientid) {
    this(plat, clientid, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields so that bytes for tags this class does not declare survive a decode
   * followed by a re-encode.
   */
  public PushClientidRequest(Integer plat, String clientid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plat = plat;
    this.clientid = clientid;
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.plat = plat;
    builder.clientid = clientid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushClientidRequest)) return false;
    PushClientidRequest o = (PushClientidRequest) other;
    // Unknown-field bytes count toward equality, so two requests with the same plat and clientid
    // differ if one carried extra tags. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(plat, o.plat)
        && Internal.equals(clientid, o.clientid);
  }

  @Override
  public final int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. For plat=2 and clientid=null the result
    // is (u*37 + 2)*37, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (plat != null ? plat.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if (plat != null) builder.append(", plat=").append(plat);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // prefix. With both fields null the buffer is empty, the replace only inserts, and the result
    // is PushClientidRequest{}.
    return builder.replace(0, 2, "PushClientidRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_PushClientidRequest extends ProtoAdapter<PushClientidRequest> {
    public ProtoAdapter_PushClientidRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PushClientidRequest.class);
    }

    @Override
    public final int encodedSize(PushClientidRequest value) {
      // A null field adds 0 bytes, which matches encode writing nothing for it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.plat)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid)
          + value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, PushClientidRequest value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.plat);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final PushClientidRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the last value wins
      // because the builder setter overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.plat(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read raw by its wire encoding and kept in the builder, so encode
          // writes it back after the known fields.
          default: {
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
    public final PushClientidRequest redact(PushClientidRequest value) {
      // Drops only the unknown fields; plat and clientid are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PushClientidRequest, Builder> {
    public Integer plat;

    public String clientid;

    public Builder() {
    }

    /**
     * 推送平台，取值见 {@link Plat}
     */
    public final Builder plat(Integer plat) {
      this.plat = plat;
      return this;
    }

    public final Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    @Override
    public final PushClientidRequest build() {
      // No field is checked, so either field may be null in the built message.
      return new PushClientidRequest(plat, clientid, super.buildUnknownFields());
    }
  }

  /**
   * 推送平台
   */
  public enum Plat implements WireEnum {
    Xiaomi(1),

    Huawei(2),

    Getui(3),

    Meizu(4),

    HHMT(5),
    ;

    public static final ProtoAdapter<Plat> ADAPTER = new ProtoAdapter_Plat();

    private final int value;

    private Plat(int value) {
      this.value = value;
    }

    @Override
    public final int getValue() {
      return value;
    }

    /**
     * Returns null for 0 and for every value outside 1 to 5.
     */
    public static Plat fromValue(int value) {
      switch (value) {
        case 1: return Xiaomi;
        case 2: return Huawei;
        case 3: return Getui;
        case 4: return Meizu;
        case 5: return HHMT;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Plat extends EnumAdapter<Plat> {
      ProtoAdapter_Plat() {
        super(Plat.class);
      }

      @Override
      protected final Plat fromValue(int value) {
        return Plat.fromValue(value);
      }
    }
  }
}
