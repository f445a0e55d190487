/*
 * Replaces the displayed text with a sequence of the same length whose every character is a
 * bullet. Because the length matches the real text, cursor and selection positions still line up
 * with the source. Only getTransformation is overridden; the real characters stay in the source
 * and only what is displayed changes.
 */
package com.lanmetix.base.view.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Masks every character with a dot at once, without showing the last typed character, for
 * devices where the normal password input type misbehaves.
 */
public class PointerPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PointerCharSequence(source);
    }

    public static class PointerCharSequence implements CharSequence {
        public final CharSequence source;

        public PointerCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '\u2022';
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            // A sub-sequence wraps the matching slice of the source, so its length, and therefore
            // its bullet count, matches the range asked for.
            return new PointerCharSequence(source.subSequence(start, end));
        }

        @NonNull
        @Override
        public String toString() {
            char[] dots = new char[length()];
            Arrays.fill(dots, '\u2022');
            return new String(dots);
        }
    }
}
