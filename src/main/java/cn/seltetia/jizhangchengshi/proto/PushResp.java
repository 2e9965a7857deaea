/*
 * Defines a push-notification message and its two nested messages, a notification style and a
 * click action, each with a builder and a ProtoAdapter that reads and writes protocol-buffer wire
 * format. Decoding walks the tags into a Builder, and build() turns that into an immutable
 * instance. Encoding writes each present field by tag number and then appends any unknown fields
 * kept from decoding. The top-level adapter hands tags 7 and 8 to the Style and ClickAction
 * adapters, so those adapters' encodedSize and encode must agree for the length prefixes to be
 * right. Two enums map small integers to constants, while the matching message fields hold plain
 * integers.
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

/**
 * Every field is final and the constructor stores exactly what it is given. A field absent from
 * the input therefore stays null rather than taking its DEFAULT_ constant.
 */
public final class PushResp extends Message<PushResp, PushResp.Builder> {
  /**
   * Single codec for this type. The constructor hands it to the Message base, and the encode and
   * decode paths below go through it.
   */
  public static final ProtoAdapter<PushResp> ADAPTER = new ProtoAdapter_PushResp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the builder applies these defaults. Code that wants zero or an
   * empty string in place of null must fall back to these constants itself.
   */
  public static final Integer DEFAULT_PUSH_ID = 0;

  public static final Integer DEFAULT_EXPIRETIME = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_LOOPINTERVAL = 0;

  public static final Integer DEFAULT_ONOFF = 0;

  public static final Long DEFAULT_CREATE_STAMP = 0L;

  public static final String DEFAULT_BIGPICURL = "";

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_TITLE = "";

  /**
   * Tag 1 is a length-delimited string; it is null when the tag was missing from the input.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * 推送id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer push_id;

  /**
   * 标题
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 推送内容
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 过期时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer expireTime;

  /**
   * 消息类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 通知样式
   */
  @WireField(
      tag = 7,
      adapter = "cn.seltetia.jizhangchengshi.proto.PushResp$Style#ADAPTER"
  )
  public final Style style;

  /**
   * 点击行为
   */
  @WireField(
      tag = 8,
      adapter = "cn.seltetia.jizhangchengshi.proto.PushResp$ClickAction#ADAPTER"
  )
  public final ClickAction action;

  /**
   * 循环间隔
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer loopInterval;

  /**
   * 推送开关
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer onoff;

  /**
   * 信息时间戳
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long create_stamp;

  /**
   * 图片地址
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bigPicUrl;

  /**
   * Convenience constructor for callers with no unknown fields to keep; it delegates with an empty
   * byte string.
   */
  public PushResp(String version, Integer push_id, String title, String content, Integer expireTime,
      Integer type, Style style, ClickAction action, Integer loopInterval, Integer onoff,
      Long create_stamp, String bigPicUrl) {
    this(version, push_id, title, content, expireTime, type, style, action, loopInterval, onoff, create_stamp, bigPicUrl, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(). unknownFields carries the raw bytes of tags this type does
   * not recognise, so that encoding the message again writes them back out.
   */
  public PushResp(String version, Integer push_id, String title, String content, Integer expireTime,
      Integer type, Style style, ClickAction action, Integer loopInterval, Integer onoff,
      Long create_stamp, String bigPicUrl, ByteString unknownFields) {
    // super must run first in Java. It records the adapter and the unknown fields, which equals,
    // hashCode and encode later read through unknownFields().
    super(ADAPTER, unknownFields);
    this.version = version;
    this.push_id = push_id;
    this.title = title;
    this.content = content;
    this.expireTime = expireTime;
    this.type = type;
    this.style = style;
    this.action = action;
    this.loopInterval = loopInterval;
    this.onoff = onoff;
    this.create_stamp = create_stamp;
    this.bigPicUrl = bigPicUrl;
  }

  /**
   * Copies every field and the unknown fields into a fresh builder, so newBuilder().build() yields
   * a message equal to this one. The copy is shallow: nested Style and ClickAction objects are
   * shared, and their fields are final as well.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.push_id = push_id;
    builder.title = title;
    builder.content = content;
    builder.expireTime = expireTime;
    builder.type = type;
    builder.style = style;
    builder.action = action;
    builder.loopInterval = loopInterval;
    builder.onoff = onoff;
    builder.create_stamp = create_stamp;
    builder.bigPicUrl = bigPicUrl;
    // Without this line a round trip through the builder would drop the unknown tags, and the
    // rebuilt message would no longer equal the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cut before the field-by-field walk.
    if (other == this) return true;
    if (!(other instanceof PushResp)) return false;
    PushResp o = (PushResp) other;
    // Unknown fields take part in equality and are compared first. Two messages with the same
    // known fields but different unknown tags are therefore unequal. Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(push_id, o.push_id)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(expireTime, o.expireTime)
        && Internal.equals(type, o.type)
        && Internal.equals(style, o.style)
        && Internal.equals(action, o.action)
        && Internal.equals(loopInterval, o.loopInterval)
        && Internal.equals(onoff, o.onoff)
        && Internal.equals(create_stamp, o.create_stamp)
        && Internal.equals(bigPicUrl, o.bigPicUrl);
  }

  /**
   * The result is cached in the hashCode field inherited from Message, where zero means not yet
   * computed. A message whose hash really is zero is recomputed on every call and gets the same
   * value each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, counting null
      // as 0. For example, a running value of 2 followed by a field hashing to 5 gives 2*37+5 =
      // 79. A null field and a field whose hash is 0 contribute the same amount.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (push_id != null ? push_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (expireTime != null ? expireTime.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (style != null ? style.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (loopInterval != null ? loopInterval.hashCode() : 0);
      result = result * 37 + (onoff != null ? onoff.hashCode() : 0);
      result = result * 37 + (create_stamp != null ? create_stamp.hashCode() : 0);
      result = result * 37 + (bigPicUrl != null ? bigPicUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, and replace(0, 2, ...) then
    // swaps the first separator for the type name. With version "1" and push_id 5, the buffer ",
    // version=1, push_id=5" becomes "PushResp{version=1, push_id=5}". When every field is null the
    // buffer is empty, replace clamps its end to length 0, and the result is "PushResp{}".
    StringBuilder builder = new StringBuilder();
    // Only known fields are printed; unknown fields never appear in the string.
    if (version != null) builder.append(", version=").append(version);
    if (push_id != null) builder.append(", push_id=").append(push_id);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (expireTime != null) builder.append(", expireTime=").append(expireTime);
    if (type != null) builder.append(", type=").append(type);
    if (style != null) builder.append(", style=").append(style);
    if (action != null) builder.append(", action=").append(action);
    if (loopInterval != null) builder.append(", loopInterval=").append(loopInterval);
    if (onoff != null) builder.append(", onoff=").append(onoff);
    if (create_stamp != null) builder.append(", create_stamp=").append(create_stamp);
    if (bigPicUrl != null) builder.append(", bigPicUrl=").append(bigPicUrl);
    return builder.replace(0, 2, "PushResp{").append('}').toString();
  }

  /**
   * Mutable staging area for a PushResp. Fields are public and can be set directly or through the
   * chaining setters. No setter checks its argument, so any field may be left or set to null.
   */
  public static final class Builder extends Message.Builder<PushResp, Builder> {
    public String version;

    public Integer push_id;

    public String title;

    public String content;

    public Integer expireTime;

    public Integer type;

    public Style style;

    public ClickAction action;

    public Integer loopInterval;

    public Integer onoff;

    public Long create_stamp;

    public String bigPicUrl;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Each setter stores the value and returns this so calls can be chained. Calling a setter
     * twice keeps only the last value, which is also how decode handles a tag that appears twice.
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * 推送id
     */
    public Builder push_id(Integer push_id) {
      this.push_id = push_id;
      return this;
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 推送内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 过期时间
     */
    public Builder expireTime(Integer expireTime) {
      this.expireTime = expireTime;
      return this;
    }

    /**
     * 消息类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 通知样式
     */
    public Builder style(Style style) {
      this.style = style;
      return this;
    }

    /**
     * 点击行为
     */
    public Builder action(ClickAction action) {
      this.action = action;
      return this;
    }

    /**
     * 循环间隔
     */
    public Builder loopInterval(Integer loopInterval) {
      this.loopInterval = loopInterval;
      return this;
    }

    /**
     * 推送开关
     */
    public Builder onoff(Integer onoff) {
      this.onoff = onoff;
      return this;
    }

    /**
     * 信息时间戳
     */
    public Builder create_stamp(Long create_stamp) {
      this.create_stamp = create_stamp;
      return this;
    }

    /**
     * 图片地址
     */
    public Builder bigPicUrl(String bigPicUrl) {
      this.bigPicUrl = bigPicUrl;
      return this;
    }

    /**
     * Creates a message from the current field values plus the unknown fields collected through
     * addUnknownField or addUnknownFields. References are copied into final fields, so later
     * assignments on the builder do not reach messages already built.
     */
    @Override
    public PushResp build() {
      return new PushResp(version, push_id, title, content, expireTime, type, style, action, loopInterval, onoff, create_stamp, bigPicUrl, super.buildUnknownFields());
    }
  }

  /**
   * 开关
   */
  public enum OnOff implements WireEnum {
    /**
     * Wire numbers 0 and 1. The message's onoff field is a plain UINT32, so getValue() gives the
     * integer for a constant and fromValue maps a received integer back.
     */
    OFF(0),

    ON(1);

    /**
     * Codec for fields declared with this enum type; it maps numbers to constants through
     * fromValue below.
     */
    public static final ProtoAdapter<OnOff> ADAPTER = new ProtoAdapter_OnOff();

    private final int value;

    OnOff(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OnOff fromValue(int value) {
      // Any number other than 0 or 1, such as 2 or -1, returns null, so callers must check the
      // result before using it.
      switch (value) {
        case 0: return OFF;
        case 1: return ON;
        default: return null;
      }
    }

    /**
     * Returns the number fixed at declaration, not ordinal(), so reordering the constants would
     * not change what they map to.
     */
    @Override
    public final int getValue() {
      return value;
    }

    /**
     * Bridges Wire's EnumAdapter to this enum's number lookup.
     */
    private static final class ProtoAdapter_OnOff extends EnumAdapter<OnOff> {
      ProtoAdapter_OnOff() {
        super(OnOff.class);
      }

      @Override
      protected OnOff fromValue(int value) {
        return OnOff.fromValue(value);
      }
    }
  }

  /**
   * Nested message carried in tag 7 of PushResp. It follows the same pattern as the outer type:
   * eleven optional fields on tags 1 to 11. Tags 8, 9 and 11 are strings and the rest are UINT32.
   */
  public static final class Style extends Message<Style, Style.Builder> {
    public static final ProtoAdapter<Style> ADAPTER = new ProtoAdapter_Style();

    private static final long serialVersionUID = 0L;

    /**
     * As in the outer type, these defaults are not applied on decode or build, so an absent field
     * stays null.
     */
    public static final Integer DEFAULT_BUILDERID = 0;

    public static final Integer DEFAULT_RING = 0;

    public static final Integer DEFAULT_VIBRATE = 0;

    public static final Integer DEFAULT_CLEARABLE = 0;

    public static final Integer DEFAULT_NID = 0;

    public static final Integer DEFAULT_LIGHTS = 0;

    public static final Integer DEFAULT_ICONTYPE = 0;

    public static final String DEFAULT_ICONRES = "";

    public static final String DEFAULT_RINGRAW = "";

    public static final Integer DEFAULT_STYLEID = 0;

    public static final String DEFAULT_SMALLICON = "";

    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
     * negative; for example, 4294967295 becomes -1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer builderId;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ring;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer vibrate;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer clearable;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nId;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lights;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer iconType;

    /**
     * Tags 8, 9 and 11 are strings, encoded with a length prefix rather than as varints.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconRes;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ringRaw;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer styleId;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String smallIcon;

    /**
     * Convenience constructor with empty unknown fields, for direct construction.
     */
    public Style(Integer builderId, Integer ring, Integer vibrate, Integer clearable, Integer nId,
        Integer lights, Integer iconType, String iconRes, String ringRaw, Integer styleId,
        String smallIcon) {
      this(builderId, ring, vibrate, clearable, nId, lights, iconType, iconRes, ringRaw, styleId, smallIcon, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); it keeps the raw unknown bytes so they are encoded
     * again.
     */
    public Style(Integer builderId, Integer ring, Integer vibrate, Integer clearable, Integer nId,
        Integer lights, Integer iconType, String iconRes, String ringRaw, Integer styleId,
        String smallIcon, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.builderId = builderId;
      this.ring = ring;
      this.vibrate = vibrate;
      this.clearable = clearable;
      this.nId = nId;
      this.lights = lights;
      this.iconType = iconType;
      this.iconRes = iconRes;
      this.ringRaw = ringRaw;
      this.styleId = styleId;
      this.smallIcon = smallIcon;
    }

    /**
     * Copies all eleven fields and the unknown fields, so newBuilder().build() equals this style.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.builderId = builderId;
      builder.ring = ring;
      builder.vibrate = vibrate;
      builder.clearable = clearable;
      builder.nId = nId;
      builder.lights = lights;
      builder.iconType = iconType;
      builder.iconRes = iconRes;
      builder.ringRaw = ringRaw;
      builder.styleId = styleId;
      builder.smallIcon = smallIcon;
      // Leaving this out would make a builder round trip lose unrecognised tags.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields count toward equality, alongside each known field compared null-aware.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Style)) return false;
      Style o = (Style) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(builderId, o.builderId)
          && Internal.equals(ring, o.ring)
          && Internal.equals(vibrate, o.vibrate)
          && Internal.equals(clearable, o.clearable)
          && Internal.equals(nId, o.nId)
          && Internal.equals(lights, o.lights)
          && Internal.equals(iconType, o.iconType)
          && Internal.equals(iconRes, o.iconRes)
          && Internal.equals(ringRaw, o.ringRaw)
          && Internal.equals(styleId, o.styleId)
          && Internal.equals(smallIcon, o.smallIcon);
    }

    /**
     * Cached like PushResp.hashCode: zero means not yet computed, and each field is folded in as
     * result*37 plus its hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (builderId != null ? builderId.hashCode() : 0);
        result = result * 37 + (ring != null ? ring.hashCode() : 0);
        result = result * 37 + (vibrate != null ? vibrate.hashCode() : 0);
        result = result * 37 + (clearable != null ? clearable.hashCode() : 0);
        result = result * 37 + (nId != null ? nId.hashCode() : 0);
        result = result * 37 + (lights != null ? lights.hashCode() : 0);
        result = result * 37 + (iconType != null ? iconType.hashCode() : 0);
        result = result * 37 + (iconRes != null ? iconRes.hashCode() : 0);
        result = result * 37 + (ringRaw != null ? ringRaw.hashCode() : 0);
        result = result * 37 + (styleId != null ? styleId.hashCode() : 0);
        result = result * 37 + (smallIcon != null ? smallIcon.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Same pattern as PushResp.toString, so a style with no fields set prints as "Style{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (builderId != null) builder.append(", builderId=").append(builderId);
      if (ring != null) builder.append(", ring=").append(ring);
      if (vibrate != null) builder.append(", vibrate=").append(vibrate);
      if (clearable != null) builder.append(", clearable=").append(clearable);
      if (nId != null) builder.append(", nId=").append(nId);
      if (lights != null) builder.append(", lights=").append(lights);
      if (iconType != null) builder.append(", iconType=").append(iconType);
      if (iconRes != null) builder.append(", iconRes=").append(iconRes);
      if (ringRaw != null) builder.append(", ringRaw=").append(ringRaw);
      if (styleId != null) builder.append(", styleId=").append(styleId);
      if (smallIcon != null) builder.append(", smallIcon=").append(smallIcon);
      return builder.replace(0, 2, "Style{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields and chaining setters accept any value, including null.
     */
    public static final class Builder extends Message.Builder<Style, Builder> {
      public Integer builderId;

      public Integer ring;

      public Integer vibrate;

      public Integer clearable;

      public Integer nId;

      public Integer lights;

      public Integer iconType;

      public String iconRes;

      public String ringRaw;

      public Integer styleId;

      public String smallIcon;

      public Builder() {
      }

      public Builder builderId(Integer builderId) {
        this.builderId = builderId;
        return this;
      }

      public Builder ring(Integer ring) {
        this.ring = ring;
        return this;
      }

      public Builder vibrate(Integer vibrate) {
        this.vibrate = vibrate;
        return this;
      }

      public Builder clearable(Integer clearable) {
        this.clearable = clearable;
        return this;
      }

      public Builder nId(Integer nId) {
        this.nId = nId;
        return this;
      }

      public Builder lights(Integer lights) {
        this.lights = lights;
        return this;
      }

      public Builder iconType(Integer iconType) {
        this.iconType = iconType;
        return this;
      }

      public Builder iconRes(String iconRes) {
        this.iconRes = iconRes;
        return this;
      }

      public Builder ringRaw(String ringRaw) {
        this.ringRaw = ringRaw;
        return this;
      }

      public Builder styleId(Integer styleId) {
        this.styleId = styleId;
        return this;
      }

      public Builder smallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
        return this;
      }

      /**
       * Collects the current field values and the gathered unknown fields into a new Style.
       */
      @Override
      public Style build() {
        return new Style(builderId, ring, vibrate, clearable, nId, lights, iconType, iconRes, ringRaw, styleId, smallIcon, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED makes the outer adapter write this message as a tag, then a byte-length
     * prefix taken from encodedSize, then the bytes from encode.
     */
    private static final class ProtoAdapter_Style extends ProtoAdapter<Style> {
      public ProtoAdapter_Style() {
        super(FieldEncoding.LENGTH_DELIMITED, Style.class);
      }

      /**
       * Sums the size of each present field, tag included, plus the raw unknown bytes; a null
       * field adds 0. For builderId 5 alone, the key for tag 1 is (1<<3)|0 = 8, which takes one
       * byte, and the value 5 takes one more, so the total is 2.
       */
      @Override
      public int encodedSize(Style value) {
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.builderId)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ring)
            + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vibrate)
            + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.clearable)
            + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.nId)
            + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.lights)
            + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.iconType)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.iconRes)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.ringRaw)
            + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.styleId)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.smallIcon)
            + value.unknownFields().size();
      }

      /**
       * Writes fields in ascending tag order and then the unknown bytes. The total written must
       * equal encodedSize, because that figure becomes the length prefix when this message is
       * nested.
       */
      @Override
      public void encode(ProtoWriter writer, Style value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.builderId);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ring);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vibrate);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.clearable);
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.nId);
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.lights);
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.iconType);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.iconRes);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ringRaw);
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.styleId);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.smallIcon);
        // Unknown fields are appended after all known ones, so their original position among the
        // known tags is not kept.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag returns -1 at the end of this message's bytes, passing each known
       * tag to its builder setter. A tag seen twice keeps the later value.
       */
      @Override
      public Style decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage and endMessage bracket the read so the reader knows where this nested
        // message stops. The token must be handed back unchanged.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.builderId(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.ring(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.vibrate(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.clearable(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.nId(ProtoAdapter.UINT32.decode(reader)); break;
            case 6: builder.lights(ProtoAdapter.UINT32.decode(reader)); break;
            case 7: builder.iconType(ProtoAdapter.UINT32.decode(reader)); break;
            case 8: builder.iconRes(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.ringRaw(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.styleId(ProtoAdapter.UINT32.decode(reader)); break;
            case 11: builder.smallIcon(ProtoAdapter.STRING.decode(reader)); break;
            // An unrecognised tag is not thrown away. Its encoding is peeked, the raw value is
            // read, and the result is stored on the builder so encode can write it out again.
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

      /**
       * Drops only the unknown fields; no known field is stripped, so every value set on the style
       * survives.
       */
      @Override
      public Style redact(Style value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 点击行为
   */
  public static final class ClickAction extends Message<ClickAction, ClickAction.Builder> {
    /**
     * Codec for this nested message; PushResp's adapter uses it for tag 8.
     */
    public static final ProtoAdapter<ClickAction> ADAPTER = new ProtoAdapter_ClickAction();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied on decode or build; an absent field stays null.
     */
    public static final Integer DEFAULT_ACTIONTYPE = 0;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_CONFIRMONURL = 0;

    public static final String DEFAULT_ACTIVITY = "";

    public static final String DEFAULT_INTENT = "";

    /**
     * 行为类型（activity，url，intent）
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer actionType;

    /**
     * Tags 2, 4 and 5 are strings. Nothing here ties them to actionType, so any combination of
     * them may be present.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * A UINT32 held in a signed Integer, like the other numeric fields.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer confirmOnUrl;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String activity;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String intent;

    /**
     * Convenience constructor with empty unknown fields.
     */
    public ClickAction(Integer actionType, String url, Integer confirmOnUrl, String activity,
        String intent) {
      this(actionType, url, confirmOnUrl, activity, intent, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(), keeping the raw unknown bytes.
     */
    public ClickAction(Integer actionType, String url, Integer confirmOnUrl, String activity,
        String intent, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.actionType = actionType;
      this.url = url;
      this.confirmOnUrl = confirmOnUrl;
      this.activity = activity;
      this.intent = intent;
    }

    /**
     * Copies the five fields and the unknown fields, so newBuilder().build() equals this action.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.actionType = actionType;
      builder.url = url;
      builder.confirmOnUrl = confirmOnUrl;
      builder.activity = activity;
      builder.intent = intent;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields count toward equality, alongside the five known fields compared null-aware.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ClickAction)) return false;
      ClickAction o = (ClickAction) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(actionType, o.actionType)
          && Internal.equals(url, o.url)
          && Internal.equals(confirmOnUrl, o.confirmOnUrl)
          && Internal.equals(activity, o.activity)
          && Internal.equals(intent, o.intent);
    }

    /**
     * Cached in the inherited hashCode field, where zero means not yet computed. Each field is
     * folded in as result*37 plus its hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (actionType != null ? actionType.hashCode() : 0);
        result = result * 37 + (url != null ? url.hashCode() : 0);
        result = result * 37 + (confirmOnUrl != null ? confirmOnUrl.hashCode() : 0);
        result = result * 37 + (activity != null ? activity.hashCode() : 0);
        result = result * 37 + (intent != null ? intent.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With only url "x" set, the buffer ", url=x" becomes "ClickAction{url=x}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (actionType != null) builder.append(", actionType=").append(actionType);
      if (url != null) builder.append(", url=").append(url);
      if (confirmOnUrl != null) builder.append(", confirmOnUrl=").append(confirmOnUrl);
      if (activity != null) builder.append(", activity=").append(activity);
      if (intent != null) builder.append(", intent=").append(intent);
      return builder.replace(0, 2, "ClickAction{").append('}').toString();
    }

    /**
     * Mutable builder with public fields and chaining setters that accept any value, including
     * null.
     */
    public static final class Builder extends Message.Builder<ClickAction, Builder> {
      public Integer actionType;

      public String url;

      public Integer confirmOnUrl;

      public String activity;

      public String intent;

      public Builder() {
      }

      /**
       * 行为类型（activity，url，intent）
       */
      public Builder actionType(Integer actionType) {
        this.actionType = actionType;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder confirmOnUrl(Integer confirmOnUrl) {
        this.confirmOnUrl = confirmOnUrl;
        return this;
      }

      public Builder activity(String activity) {
        this.activity = activity;
        return this;
      }

      public Builder intent(String intent) {
        this.intent = intent;
        return this;
      }

      /**
       * Combines the current field values with the gathered unknown fields into a new ClickAction.
       */
      @Override
      public ClickAction build() {
        return new ClickAction(actionType, url, confirmOnUrl, activity, intent, super.buildUnknownFields());
      }
    }

    /**
     * 行为类型
     */
    public enum ActionType implements WireEnum {
      /**
       * Numbers 0, 1 and 2 name the three click behaviours. actionType itself is a plain UINT32,
       * so a received value outside this range is kept as a number rather than rejected.
       */
      TYPE_ACTIVITY(0),

      TYPE_URL(1),

      TYPE_INTENT(2);

      /**
       * Codec for fields declared with this enum type; it uses fromValue below.
       */
      public static final ProtoAdapter<ActionType> ADAPTER = new ProtoAdapter_ActionType();

      private final int value;

      ActionType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ActionType fromValue(int value) {
        // 3, or any other unlisted number, returns null.
        switch (value) {
          case 0: return TYPE_ACTIVITY;
          case 1: return TYPE_URL;
          case 2: return TYPE_INTENT;
          default: return null;
        }
      }

      /**
       * Returns the declared number, independent of the constant's position in the enum.
       */
      @Override
      public final int getValue() {
        return value;
      }

      /**
       * Bridges Wire's EnumAdapter to ActionType.fromValue.
       */
      private static final class ProtoAdapter_ActionType extends EnumAdapter<ActionType> {
        ProtoAdapter_ActionType() {
          super(ActionType.class);
        }

        @Override
        protected ActionType fromValue(int value) {
          return ActionType.fromValue(value);
        }
      }
    }

    /**
     * Writes the action as a length-delimited sub-message, sized by encodedSize and filled by
     * encode.
     */
    private static final class ProtoAdapter_ClickAction extends ProtoAdapter<ClickAction> {
      public ProtoAdapter_ClickAction() {
        super(FieldEncoding.LENGTH_DELIMITED, ClickAction.class);
      }

      /**
       * With url "ab" alone, the key (2<<3)|2 = 18 takes one byte, the length 2 takes one byte and
       * the text takes two, for a total of 4.
       */
      @Override
      public int encodedSize(ClickAction value) {
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.actionType)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
            + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.confirmOnUrl)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.activity)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.intent)
            + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order and then the unknown bytes. The byte count must match
       * encodedSize, since PushResp uses that figure as the length prefix.
       */
      @Override
      public void encode(ProtoWriter writer, ClickAction value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.actionType);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.confirmOnUrl);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.activity);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.intent);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads until nextTag returns -1, routing tags 1 to 5 to their setters and storing any other
       * tag as an unknown field. A repeated tag keeps its last value.
       */
      @Override
      public ClickAction decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.actionType(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.confirmOnUrl(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.activity(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.intent(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the bracket opened by beginMessage, using the same token.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Drops unknown fields but keeps every known value.
       */
      @Override
      public ClickAction redact(ClickAction value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Top-level codec. It writes scalar fields itself and hands tags 7 and 8 to the nested adapters.
   */
  private static final class ProtoAdapter_PushResp extends ProtoAdapter<PushResp> {
    public ProtoAdapter_PushResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PushResp.class);
    }

    /**
     * Nested fields 7 and 8 each add a tag byte, a length varint and the nested encodedSize. For
     * example, a Style whose own size is 2 costs 1 + 1 + 2 = 4 bytes here.
     */
    @Override
    public int encodedSize(PushResp value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.push_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.expireTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type)
          + Style.ADAPTER.encodedSizeWithTag(7, value.style)
          + ClickAction.ADAPTER.encodedSizeWithTag(8, value.action)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.loopInterval)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.onoff)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.create_stamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.bigPicUrl)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, then the unknown bytes, producing exactly the byte
     * count given by encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, PushResp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.push_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.expireTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
      Style.ADAPTER.encodeWithTag(writer, 7, value.style);
      ClickAction.ADAPTER.encodeWithTag(writer, 8, value.action);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.loopInterval);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.onoff);
      // create_stamp is the only UINT64 field; as a varint it can take up to ten bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.create_stamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.bigPicUrl);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops over tags until nextTag returns -1, building the message field by field, and then
     * builds it once at the end.
     */
    @Override
    public PushResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.push_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.expireTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested adapter reads a length-delimited sub-message. If tag 7 appears twice, the
          // second Style replaces the first rather than being merged with it.
          case 7: builder.style(Style.ADAPTER.decode(reader)); break;
          case 8: builder.action(ClickAction.ADAPTER.decode(reader)); break;
          case 9: builder.loopInterval(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.onoff(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.create_stamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.bigPicUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 12 are read raw and stored on the builder, so they survive a decode
          // and encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage so the reader can confirm it stopped
      // at this message's end.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Unlike the nested adapters, this one also redacts style and action, so unknown fields are
     * dropped at every level. All known values are kept.
     */
    @Override
    public PushResp redact(PushResp value) {
      Builder builder = value.newBuilder();
      // The null checks keep absent nested messages absent; present ones are replaced with rebuilt
      // copies that have no unknown fields.
      if (builder.style != null) builder.style = Style.ADAPTER.redact(builder.style);
      if (builder.action != null) builder.action = ClickAction.ADAPTER.redact(builder.action);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
