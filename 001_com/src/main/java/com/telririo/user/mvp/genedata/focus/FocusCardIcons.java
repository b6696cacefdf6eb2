/*
 * Picks a drawable id for a focus card by its name, falling back to an icon the caller supplies.
 * The name is first stripped of every whitespace and space character, then matched exactly and
 * case-sensitively against a fixed set of names. A null name, an all-space name that compacts to
 * empty, or any name outside the set yields the fallback.
 */
package com.telririo.user.mvp.genedata.focus;

import com.telririo.user.R;

/**
 * Holds only a static lookup; because the class is abstract, it cannot be instantiated itself.
 */
abstract class FocusCardIcons {

    /**
     * fallbackIcon is returned unchanged whenever no icon is matched, so each caller chooses its
     * own default.
     */
    public static int getFocusCardIcon(String cardName, int fallbackIcon) {
        if (cardName == null) {
            return fallbackIcon;
        }
        // Card names are matched with all whitespace removed
        StringBuilder compactNameBuilder = new StringBuilder();
        // Walks by char, so a character outside the BMP is copied as its two surrogate halves,
        // which are never treated as whitespace.
        for (int index = 0; index < cardName.length(); index++) {
            char character = cardName.charAt(index);
            // isWhitespace covers spaces, tabs and line breaks but not no-break spaces such as
            // U+00A0, which isSpaceChar catches; a name with a no-break space between two
            // characters compacts to those two characters alone.
            if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                compactNameBuilder.append(character);
            }
        }
        String compactName = compactNameBuilder.toString();
        // A String switch compares with equals after a hash check, so matching is exact: other
        // punctuation is not trimmed and case is not folded.
        switch (compactName) {
            case "\u9057\u4f20\u6027\u560c\u5464\u4ee3\u8c22\u5f02\u5e38\u4e0e\u7ed3\u77f3\u75c5":
                return R.drawable.focus_card_purine_stone;
            case "\u6297\u8840\u5c0f\u677f\u836f":
                return R.drawable.focus_card_antiplatelet;
            case "\u514d\u75ab\u6291\u5236\u5242":
                return R.drawable.focus_card_immunosuppressant;
            case "\u9057\u4f20\u6027\u80be\u5c0f\u7ba1\u95f4\u8d28\u75c5\u4e0e\u9ad8\u5c3f\u9178\u8840\u75c7":
                return R.drawable.focus_card_tubulointerstitial_hyperuricemia;
            case "\u9057\u4f20\u6027\u4f4e\u8102\u8840\u75c7\u4e0e\u8102\u86cb\u767d\u4ee3\u8c22\u5f02\u5e38":
                return R.drawable.focus_card_hypolipidemia;
            case "\u4ed6\u6c40\u7c7b\u8c03\u8102\u836f":
                return R.drawable.focus_card_statin;
            case "\u9499\u901a\u9053\u963b\u6ede\u5242":
                return R.drawable.focus_card_calcium_channel_blocker;
            case "\u78fa\u8132\u7c7b\u964d\u7cd6\u836f":
                return R.drawable.focus_card_sulfonylurea;
            case "\u8840\u7ba1\u7d27\u5f20\u7d20\u8f6c\u5316\u9176\u6291\u5236\u5242":
                return R.drawable.focus_card_ace_inhibitor;
            case "\u9057\u4f20\u6027\u9ad8\u7518\u6cb9\u4e09\u916f\u8840\u75c7\u4e0e\u4e73\u7cdc\u5fae\u7c92\u4ee3\u8c22\u5f02\u5e38":
                return R.drawable.focus_card_hypertriglyceridemia;
            case "\u5355\u57fa\u56e0\u6027\u80f0\u5c9b\u03b2\u7ec6\u80de\u529f\u80fd\u5f02\u5e38\u4e0e\u7cd6\u5c3f\u75c5":
                return R.drawable.focus_card_monogenic_beta_cell_diabetes;
            case "\u9057\u4f20\u6027\u9ad8\u80c6\u56fa\u9187\u8840\u75c7\u53ca\u76f8\u5173\u8102\u8d28\u4ee3\u8c22\u5f02\u5e38":
                return R.drawable.focus_card_hypercholesterolemia;
            case "\u975e\u753e\u4f53\u6297\u708e\u836f":
                return R.drawable.focus_card_nsaid;
            case "\u5355\u57fa\u56e0\u9ad8\u8840\u538b\u7efc\u5408\u5f81":
                return R.drawable.focus_card_monogenic_hypertension;
            case "\u567b\u5511\u70f7\u4e8c\u916e\u7c7b\u964d\u7cd6\u836f":
                return R.drawable.focus_card_thiazolidinedione;
            case "\u5176\u4ed6\u53ef\u80fd\u81f4\u75c5\u7684\u53d8\u5f02":
                return R.drawable.focus_card_other_variant;
            case "\u5229\u5c3f\u5242":
                return R.drawable.focus_card_diuretic;
            case "\u03b2\u53d7\u4f53\u963b\u6ede\u5242":
                return R.drawable.focus_card_beta_blocker;
            case "\u7ebf\u7c92\u4f53\u4e0e\u7efc\u5408\u5f81\u578b\u5355\u57fa\u56e0\u7cd6\u5c3f\u75c5":
                return R.drawable.focus_card_mitochondrial_diabetes;
            // This key mixes in the Latin letters II; a name with a space before them still
            // matches after compaction, but lowercase letters would not.
            case "\u8840\u7ba1\u7d27\u5f20\u7d20II\u53d7\u4f53\u963b\u6ede\u5242":
                return R.drawable.focus_card_arb;
            // Hyphens are not stripped, so the HDL-C part must keep its hyphen to match.
            case "\u9057\u4f20\u6027\u4f4eHDL-C\u4e0e\u80c6\u56fa\u9187\u9006\u5411\u8f6c\u8fd0\u5f02\u5e38":
                return R.drawable.focus_card_low_hdl;
            case "\u4ee3\u8c22\u80fd\u529b":
                return R.drawable.focus_card_metabolism;
            case "\u9057\u4f20\u6027\u9ad8\u5c3f\u9178\u8840\u75c7\u4e0e\u560c\u5464\u4ee3\u8c22\u5f02\u5e38":
                return R.drawable.focus_card_hyperuricemia;
            case "\u683c\u5217\u5948\u7c7b\u964d\u7cd6\u836f":
                return R.drawable.focus_card_glinide;
            case "\u9057\u4f20\u6027\u80be\u810f\u75c5\u76f8\u5173\u9ad8\u8840\u538b":
                return R.drawable.focus_card_renal_hypertension;
            case "\u6297\u51dd\u8840\u836f":
                return R.drawable.focus_card_anticoagulant;
            case "\u7ef4\u751f\u7d20\u9700\u6c42":
                return R.drawable.focus_card_vitamin_need;
            case "\u9057\u4f20\u6027\u80be\u4e0a\u817a\u4e0e\u5185\u5206\u6ccc\u6027\u9ad8\u8840\u538b":
                return R.drawable.focus_card_adrenal_hypertension;
            case "\u964d\u5c3f\u9178\u836f":
                return R.drawable.focus_card_urate_lowering;
            case "\u76f4\u63a5\u8840\u7ba1\u6269\u5f20\u5242":
                return R.drawable.focus_card_direct_vasodilator;
            case "\u53cc\u80cd\u7c7b\u964d\u7cd6\u836f":
                return R.drawable.focus_card_biguanide;
            case "\u9057\u4f20\u6027\u4e25\u91cd\u80f0\u5c9b\u7d20\u62b5\u6297\u4e0e\u8102\u80aa\u8425\u517b\u4e0d\u826f":
                return R.drawable.focus_card_insulin_resistance_lipodystrophy;
            case "\u9057\u4f20\u6027\u55dc\u94ec\u7ec6\u80de\u7624\u3001\u526f\u795e\u7ecf\u8282\u7624":
                return R.drawable.focus_card_pheochromocytoma;
            case "\u9057\u4f20\u6027\u80f0\u817a\u75be\u75c5\u4e0e\u80f0\u6e90\u6027\u7cd6\u5c3f\u75c5":
                return R.drawable.focus_card_pancreatic_diabetes;
            // A new card name needs its own case written with whitespace already removed, since
            // the input is compacted before the switch but the keys are not.
            default:
                return fallbackIcon;
        }
    }
}
