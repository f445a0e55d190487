/*
 * Turns bracketed text tags such as "[微笑]" into inline images, both when text is typed into a
 * field and when other code asks for it. Two parallel static arrays pair each tag with a drawable
 * id by index. The constructor joins the tags into one alternation regex and compiles it, and it
 * builds a tag-to-id map from the same arrays, so every regex match is a map key. As an
 * InputFilter, filter passes inserted text that contains a tag to buildEmojiSpannable, which lays
 * a square ImageSpan over each tag and keeps the tag characters. replaceEmojiWithText instead
 * swaps each tag for the plain string "[emoji]".
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ConvertUtils;
import com.lanmetix.im.chat.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilter implements InputFilter {

    /**
     * Taken from the context given to the constructor and used to load each tag's drawable.
     */
    public final Resources resources;
    //本地表情资源id
    public static final int[] EMOJI_RES_IDS =
            {
                    R.drawable.e_01_smile,
                    R.drawable.e_02_joy,
                    R.drawable.e_03_heart_eyes,
                    R.drawable.e_04_sweat_smile,
                    R.drawable.e_05_laughing,
                    R.drawable.e_06_wink,
                    R.drawable.e_07_yum,
                    R.drawable.e_08_blush,
                    R.drawable.e_09_fearful,
                    R.drawable.e_10_ohyeah,

                    R.drawable.e_11_cold_sweat,
                    R.drawable.e_12_scream,
                    R.drawable.e_13_kissing_heart,
                    R.drawable.e_14_smirk,
                    R.drawable.e_15_angry,
                    R.drawable.e_16_sweat,
                    R.drawable.e_17_stuck,
                    R.drawable.e_18_rage,
                    R.drawable.e_19_etriumph,
                    R.drawable.e_20_mask,

                    R.drawable.e_21_confounded,
                    R.drawable.e_22_sunglasses,
                    R.drawable.e_23_sob,
                    R.drawable.e_24_relieved,
                    R.drawable.e_26_doubt,
                    R.drawable.e_27_flushed,
                    R.drawable.e_28_sleepy,
                    R.drawable.e_29_sleeping,
                    R.drawable.e_30_disappointed_relieved,
                    R.drawable.e_31_tire,

                    R.drawable.e_32_astonished,
                    R.drawable.e_33_buttonnose,
                    R.drawable.e_34_frowning,
                    R.drawable.e_35_shutup,
                    R.drawable.e_36_expressionless,
                    R.drawable.e_37_confused,
                    R.drawable.e_38_tired_face,
                    R.drawable.e_39_grin,
                    R.drawable.e_40_unamused,
                    R.drawable.e_41_persevere,

                    R.drawable.e_42_relaxed,
                    R.drawable.e_43_pensive,
                    R.drawable.e_44_no_mouth,
                    R.drawable.e_45_worried,
                    R.drawable.e_46_cry,
                    R.drawable.e_47_clap,
                    R.drawable.e_48_dislike,
                    R.drawable.e_49_fist,
                    R.drawable.e_50_foot,
                    R.drawable.e_51_hand,

                    R.drawable.e_52_hand_with_index_and_middle_finger_crossed,
                    R.drawable.e_53_hand_with_index_finger_and_thumb_crossed,
                    R.drawable.e_54_handshake,
                    R.drawable.e_55_heart_hands,
                    R.drawable.e_56_index_pointing_at_the_viewer,
                    R.drawable.e_57_left_fist,
                    R.drawable.e_58_leftwards_hand,
                    R.drawable.e_59_leftwards_pushing_hand,
                    R.drawable.e_60_like,
                    R.drawable.e_61_love_you_gesture,

                    R.drawable.e_62_middle_finger,
                    R.drawable.e_63_muscle,
                    R.drawable.e_64_ok_hand,
                    R.drawable.e_65_open_hands,
                    R.drawable.e_66_palm_down_hand,
                    R.drawable.e_67_palm_up_hand,
                    R.drawable.e_68_palms_up_together,
                    R.drawable.e_69_pinched_fingers,
                    R.drawable.e_70_bye,
                    R.drawable.e_71_pinching_hand,

                    R.drawable.e_72_point_down,
                    R.drawable.e_73_point_left,
                    R.drawable.e_74_point_right,
                    R.drawable.e_75_point_up,
                    R.drawable.e_76_point_up_2,
                    R.drawable.e_77_pray,
                    R.drawable.e_78_punch,
                    R.drawable.e_79_raised_back_of_hand,
                    R.drawable.e_80_raised_hand_with_fingers_splayed,
                    R.drawable.e_81_raised_hands,

                    R.drawable.e_82_right_fist,
                    R.drawable.e_83_rightwards_pushing_hand,
                    R.drawable.e_84_sign_of_the_horns,
                    R.drawable.e_85_spock_hand,
                    R.drawable.e_86_v,
                    R.drawable.e_87_wave,
                    R.drawable.e_88_writing_hand,
                    R.drawable.e_89_chicken,
                    R.drawable.e_90_cow,
                    R.drawable.e_91_crab,

                    R.drawable.e_92_dog,
                    R.drawable.e_93_dragon_face,
                    R.drawable.e_94_horse,
                    R.drawable.e_95_monkey,
                    R.drawable.e_96_mouse,
                    R.drawable.e_97_pig,
                    R.drawable.e_98_rabbit,
                    R.drawable.e_99_ram,
                    R.drawable.e_100_fish,
                    R.drawable.e_101_tiger,

                    R.drawable.e_102_shrimp,
                    R.drawable.e_103_snake,
                    R.drawable.e_104_red_envelope,
                    R.drawable.e_105_trophy,
                    R.drawable.e_106_first_place_medal,
                    R.drawable.e_107_second_place_medal,
                    R.drawable.e_108_third_place_medal,
                    R.drawable.e_109_mahjong,
                    R.drawable.e_110_zero,
                    R.drawable.e_111_one,

                    R.drawable.e_112_two,
                    R.drawable.e_113_three,
                    R.drawable.e_114_four,
                    R.drawable.e_115_five,
                    R.drawable.e_116_six,
                    R.drawable.e_117_seven,
                    R.drawable.e_118_eight,
                    R.drawable.e_119_nine,
                    R.drawable.e_120_keycap_ten,
                    R.drawable.e_121_u6709,

                    R.drawable.e_122_vs,
                    R.drawable.e_123_u7121,
                    R.drawable.e_124_secret,
                    R.drawable.e_125bulb,
                    R.drawable.e_126_8ball,
                    R.drawable.e_127_rainbow,
                    R.drawable.e_128_rocket,
                    R.drawable.e_129_star,
                    R.drawable.e_130_ribbon,
                    R.drawable.e_131_racing_car,

                    R.drawable.e_132_speedboat,
                    R.drawable.e_133_gift,
                    R.drawable.e_134_gem,
                    R.drawable.e_135_lollipop,
                    R.drawable.e_136_hearts,
                    R.drawable.e_137_exclamation,
                    R.drawable.e_138_no_entry_sign,
                    R.drawable.e_139_x,
                    R.drawable.e_140_heavy_check_mark,
                    R.drawable.e_141_heavy_multiplication_x,

                    R.drawable.e_142_negative_squared_cross_mark,
                    R.drawable.e_143_white_check_mark,
                    R.drawable.e_144_warning,
                    R.drawable.e_145_zap,
                    R.drawable.e_146_globe_with_meridians,
                    R.drawable.e_147_telephone_receiver,
                    R.drawable.e_148_pill,
                    R.drawable.e_149_celebrate,
                    R.drawable.e_150_birthday,
                    R.drawable.e_151_broken_heart,

                    R.drawable.e_152_taxi,
                    R.drawable.e_153_eyes,
                    R.drawable.e_154_rose,
                    R.drawable.e_155_ghost,
                    R.drawable.e_156_lip,
                    R.drawable.e_157_fireworks,
                    R.drawable.e_158_balloon,
            };

    //本地表情资源文字
    public static final String[] EMOJI_TEXTS =
            {
                    "[微笑]",
                    "[快乐]",
                    "[色眯眯]",
                    "[汗]",
                    "[大笑]",
                    "[眨眼]",
                    "[百胜]",
                    "[脸红]",
                    "[可怕]",
                    "[欧耶]",

                    "[冷汗]",
                    "[尖叫]",
                    "[亲亲]",
                    "[得意]",
                    "[害怕]",
                    "[沮丧]",
                    "[卡住]",
                    "[愤怒]",
                    "[生气]",
                    "[面具]",

                    "[羞愧]",
                    "[太阳镜]",
                    "[在]",
                    "[放松]",
                    "[疑惑]",
                    "[激动]",
                    "[休息]",
                    "[睡着]",
                    "[失望]",
                    "[累]",
                    "[惊讶]",

                    "[抠鼻]",
                    "[皱眉头]",
                    "[闭嘴]",
                    "[面无表情]",
                    "[困惑]",
                    "[厌倦]",
                    "[露齿而笑]",
                    "[非娱乐]",
                    "[坚持下去]",
                    "[傻笑]",

                    "[沉思]",
                    "[无嘴]",
                    "[担心]",
                    "[哭]",
                    "[鼓励]",
                    "[垃圾]",
                    "[冠军]",
                    "[脚丫]",
                    "[手掌]",
                    "[两只交叉]",

                    "[手指比心]",
                    "[握手]",
                    "[双手比心]",
                    "[食指指向你]",
                    "[左拳]",
                    "[向左伸手]",
                    "[左推手]",
                    "[赞]",
                    "[爱你]",
                    "[竖中指]",

                    "[肌肉]",
                    "[好]",
                    "[张开手]",
                    "[手心朝下]",
                    "[手心朝上]",
                    "[双掌向上]",
                    "[捏手指]",
                    "[抱拳]",
                    "[捏手]",
                    "[向下]",

                    "[向左]",
                    "[向右]",
                    "[食指]",
                    "[向上]",
                    "[祈祷]",
                    "[拳击]",
                    "[举起手背]",
                    "[张开手指]",
                    "[举手]",
                    "[右拳]",

                    "[右推手]",
                    "[摇滚]",
                    "[斯波克手]",
                    "[耶]",
                    "[招手]",
                    "[手写]",
                    "[鸡]",
                    "[牛]",
                    "[螃蟹]",
                    "[狗]",

                    "[龙]",
                    "[马]",
                    "[猴子]",
                    "[鼠]",
                    "[猪]",
                    "[兔]",
                    "[羊]",
                    "[鱼]",
                    "[老虎]",
                    "[虾]",

                    "[蛇]",
                    "[红包]",
                    "[奖杯]",
                    "[金牌]",
                    "[银牌]",
                    "[铜牌]",
                    "[中]",
                    "[零]",
                    "[一]",
                    "[二]",

                    "[三]",
                    "[四]",
                    "[五]",
                    "[六]",
                    "[七]",
                    "[八]",
                    "[九]",
                    "[十]",
                    "[有]",
                    "[对比]",

                    "[无]",
                    "[秘密]",
                    "[灯泡]",
                    "[黑八]",
                    "[彩虹]",
                    "[火箭]",
                    "[星]",
                    "[丝带]",
                    "[赛车]",
                    "[快艇]",

                    "[礼物]",
                    "[钻石]",
                    "[棒棒糖]",
                    "[心]",
                    "[惊叹号]",
                    "[禁]",
                    "[错]",
                    "[对]",
                    "[乘号]",
                    "[叉号]",

                    "[勾号]",
                    "[警告]",
                    "[闪电]",
                    "[地球]",
                    "[电话]",
                    "[药]",
                    "[庆祝]",
                    "[生日]",
                    "[心碎]",
                    "[出租车]",

                    "[眼睛]",
                    "[玫瑰]",
                    "[鬼]",
                    "[嘴唇]",
                    "[烟花]",
                    "[气球]",
            };

    /**
     * The alternation kept as text, because filter embeds it in a larger whole-string pattern.
     */
    public final String emojiRegex;
    /**
     * Compiled once from emojiRegex and shared by buildEmojiSpannable and replaceEmojiWithText.
     */
    public final Pattern emojiPattern;
    /**
     * Keyed by tag text and valued by drawable id. If EMOJI_TEXTS held the same tag twice, only
     * the later id would be kept.
     */
    public ArrayMap<String, Integer> emojiMap;
    /**
     * Side length in pixels given to the bounds of every emoji drawable.
     */
    public int emojiSize;
    public Context context;

    /**
     * emojiWidth is in dp. The order below matters: emojiPattern is compiled from emojiRegex, and
     * buildEmojiMap throws IllegalStateException here if the two arrays differ in length. A
     * mismatched edit therefore fails when the filter is constructed, not later during a lookup.
     */
    public EmojiFilter(Context context, float emojiWidth) {
        super();
        this.context = context;
        this.resources = this.context.getResources();

        this.emojiRegex = buildEmojiRegex();
        this.emojiPattern = Pattern.compile(emojiRegex);
        this.emojiMap = buildEmojiMap();

        // dp2px gives pixels, which computeEmojiSize receives through its parameter named dp.
        int emojiDimen = ConvertUtils.dp2px(emojiWidth);
        this.emojiSize = computeEmojiSize(emojiDimen);
    }

    /**
     * Returns a copy of source with spans added. The tag characters stay in the text, so copying
     * or sending it still yields tags such as "[赞]".
     */
    public final CharSequence buildEmojiSpannable(CharSequence source) {
        //字符串中分解出表情的标签，给该标签添加表情的图片额外信息，这样每个表情标签文字都可以独立显示图片
        SpannableStringBuilder builder = new SpannableStringBuilder(source);

        //查找所以表情标签，通过id替换span上添加图片
        Matcher matcher = emojiPattern.matcher(source);
        // Matching runs on source, but the spans go on builder. The offsets line up because
        // builder starts as an exact copy. Matches never overlap, so each tag gets one span.
        while (matcher.find()) {
            String text = matcher.group();
            // The unboxing to int relies on every pattern alternative being a map key; a null here
            // would throw NullPointerException.
            int resId = emojiMap.get(text);
            Drawable drawable = resources.getDrawable(resId);
            // Without bounds the drawable has an empty size inside the span. A square of emojiSize
            // by emojiSize is used whatever the drawable's own aspect ratio.
            drawable.setBounds(0, 0, emojiSize, emojiSize);
            // ALIGN_BOTTOM lines the image up with the bottom of the line rather than with the
            // text baseline.
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // SPAN_EXCLUSIVE_EXCLUSIVE stops characters typed right before or after the tag from
            // being pulled into the image span.
            builder.setSpan(imageSpan, matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     * Pairs the arrays by index, so EMOJI_TEXTS[i] maps to EMOJI_RES_IDS[i].
     */
    public final ArrayMap<String, Integer> buildEmojiMap() {

        // Pairing by index only holds when both arrays have the same length, so a mismatch stops
        // construction here.
        if (EMOJI_RES_IDS.length != EMOJI_TEXTS.length) {
            throw new IllegalStateException("Emoji resource ID/text mismatch");
        }
        //该map映射表情文字与表情id
        ArrayMap<String, Integer> map = new ArrayMap<>(EMOJI_TEXTS.length);
        for (int i = 0; i < EMOJI_TEXTS.length; i++) {
            Integer number = EMOJI_RES_IDS[i];
            String text = EMOJI_TEXTS[i];
            map.put(text, number);
        }
        return map;
    }

    /**
     * Builds one capturing group that holds every tag as a literal alternative, in array order.
     * For the two tags "[赞]" and "[心]" the result is (\Q[赞]\E|\Q[心]\E).
     */
    public final String buildEmojiRegex() {
        // The capacity is only a starting size; the builder grows as quoted tags are appended.
        StringBuilder sb = new StringBuilder(EMOJI_TEXTS.length * 3);
        sb.append('(');
        for (String text : EMOJI_TEXTS) {
            // Quoting is needed because each tag starts with '[', which would otherwise open a
            // character class.
            sb.append(Pattern.quote(text));//返回指定字符串的字面值模式。此方法产生一个字符串，可以用来创建与指定字符串匹配的 Pattern。
            sb.append('|');
        }
        // With the single tag "[赞]", the builder holds (\Q[赞]\E| before this step and (\Q[赞]\E)
        // after it.
        sb.replace(sb.length() - 1, sb.length(), ")");//将最后一个'|'替换为')'
        return sb.toString();
    }

    //根据屏幕像素得到表情大小
    public int computeEmojiSize(float dp) {
        float sp = ConvertUtils.px2sp(dp);//从px单位转换为sp单位
        float scaledDensity = Resources.getSystem().getDisplayMetrics().density;//获取当前逻辑密度，相对于基准密度 160dpi
        // The pixel value is converted to sp, scaled by density, then 7.5 is added and the sum
        // truncated. For example, sp 20 at density 2.0 gives 40 + 7.5 = 47.5, which becomes 47.
        return (int) ((sp * scaledDensity) + 7.5f);
    }

    //将文本中的表情标签替换为[emoji]
    public String replaceEmojiWithText(String source) {
        // Null or empty input is returned as is, so a null source yields null rather than an
        // exception.
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        // Each tag becomes the literal "[emoji]". The replacement contains no '$' or backslash, so
        // no part of it is read as a group reference.
        return emojiPattern.matcher(source).replaceAll("[emoji]");
    }

    /**
     * Under the InputFilter contract, returning null accepts the inserted text unchanged. A
     * returned sequence replaces source from start to end.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Only the inserted slice from start to end is examined. When end is not after start, the
        // whole source is used, and if that is empty it is accepted unchanged by the next check.
        CharSequence input = end > start ? source.subSequence(start, end) : source;
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        // All whitespace, line breaks included, is removed from a copy used only for this test,
        // because '.' in the match below does not cross line terminators. The spans are still
        // built on the input with its whitespace intact.
        String filter = Pattern.compile("\\s*|\t|\r|\n").matcher(input).replaceAll("");
        // matches requires the whole string to fit, so the tag regex is padded with .* on both
        // sides to test whether a tag occurs anywhere. Text without a tag, such as "hello",
        // returns null and is kept as typed.
        if (!filter.matches(".*" + emojiRegex + ".*")) {
            return null;
        }
        // Text that contains a tag is replaced by a spanned copy. A pasted "hi[赞]" enters the
        // field as the same characters, with an image over the tag.
        return buildEmojiSpannable(input);
    }
}
