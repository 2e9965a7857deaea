/*
 * Represents a reply with no declared fields, so its whole content is the unknown-field bytes it
 * was decoded from or built with. The nested adapter reads every tag into those bytes and writes
 * them back unchanged. Equality and hash depend on those bytes alone.
 */
package cn.seltetia.jizhangchengshi.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PushClientidResponse extends Message<PushClientidResponse, PushClientidResponse.Builder> {
  public static final ProtoAdapter<PushClientidResponse> ADAPTER = new ProtoAdapter_PushClientidResponse();

  private static final long serialVersionUID = 0L;

  public PushClientidResponse() {
    this(ByteString.EMPTY);
  }

  public PushClientidResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushClientidResponse)) return false;
    // Equality rests only on the raw unknown-field bytes, so two empty replies are equal.
    return unknownFields().equals(((PushClientidResponse) other).unknownFields());
  }

  @Override
  public final int hashCode() {
    // Unlike the messages with fields, this hash is not cached; it is just the hash of the unknown
    // bytes.
    return unknownFields().hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace(0, 2, ...) only inserts the prefix, and the
    // result is always PushClientidResponse{}.
    return builder.replace(0, 2, "PushClientidResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_PushClientidResponse extends ProtoAdapter<PushClientidResponse> {
    public ProtoAdapter_PushClientidResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PushClientidResponse.class);
    }

    @Override
    public final int encodedSize(PushClientidResponse value) {
      // The size is the byte length of the stored unknown fields, so an empty reply encodes to 0
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, PushClientidResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final PushClientidResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to default, so each field in the input is stored as unknown
          // and re-encoded as is.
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
    public final PushClientidResponse redact(PushClientidResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty reply, since nothing else is stored.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PushClientidResponse, Builder> {
    public Builder() {
    }

    @Override
    public final PushClientidResponse build() {
      return new PushClientidResponse(super.buildUnknownFields());
    }
  }
}
