/*
 * Parses a decimal float with optional sign, fraction and e/E exponent from a range of a string,
 * and reports every failure as Float.NaN. parseFloatAt scans the mantissa into a long significand
 * and a decimal exponent, adds any written exponent, checks the overall magnitude and then scales
 * by one of the two power-of-ten tables. The public position field is the scan cursor, so
 * afterwards getPosition tells the caller where parsing stopped.
 */
package unnamed;

public class FloatParser {
    /**
     * Entry i is 10^i for i from 0 to 38, indexed by a positive decimal exponent.
     */
    public static final float[] POW10_POSITIVE = new float[]{1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 1.0E7F, 1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F};
    /**
     * Entry i is 10^-i for i from 0 to 38; smaller exponents are first raised into this range by
     * the 1e-20 loop.
     */
    public static final float[] POW10_NEGATIVE = new float[]{1.0F, 0.1F, 0.01F, 0.001F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F};
    public int position;

    public FloatParser() {
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Reads from start up to but not including end. Characters after the number are left unread
     * rather than rejected, so callers compare position with end to see how far it got.
     */
    public float parseFloatAt(String input, int start, int end) {
        this.position = start;
        if (start >= end) {
            return Float.NaN;
        } else {
            boolean negative;
            switch (input.charAt(start)) {
                case '+':
                    negative = false;
                    ++this.position;
                    break;
                default:
                    negative = false;
                    break;
                case '-':
                    negative = true;
                    ++this.position;
            }

            int numberStart = this.position;
            long significand = 0L;
            int digitCount = 0;
            // 尚未计入的零，之后作为十进制指数使用
            int exponent = 0;
            // Zeros seen before the first nonzero digit, including those after the point: "0.05"
            // gives 2.
            int leadingZeros = 0;
            boolean decimalSeen = false;
            int decimalPos = 0;

            while(this.position < end) {
                char ch = input.charAt(this.position);
                if (ch == '0') {
                    // Zeros after a nonzero digit are held back in exponent instead of being
                    // multiplied in, so "1200" ends with significand 12 and exponent 2, and
                    // trailing zeros never use up the long's range.
                    if (digitCount == 0) {
                        ++leadingZeros;
                    } else {
                        ++exponent;
                    }
                } else if (ch >= '1' && ch <= '9') {
                    // A nonzero digit first flushes the pending zeros into the significand and
                    // counts them as digits: "105" multiplies 1 by 10 once before adding 5.
                    digitCount += exponent;

                    while(exponent > 0) {
                        // 922337203685477580 is Long.MAX_VALUE / 10, so multiplying by 10 cannot
                        // overflow; a longer significand yields NaN instead of dropped digits.
                        if (significand > 922337203685477580L) {
                            return Float.NaN;
                        }

                        significand *= 10L;
                        --exponent;
                    }

                    if (significand > 922337203685477580L) {
                        return Float.NaN;
                    }

                    significand = significand * 10L + (long)(ch - 48);
                    ++digitCount;
                    if (significand < 0L) {
                        return Float.NaN;
                    }
                } else {
                    // A second point or any other non-digit ends the mantissa and stays unconsumed
                    // for the exponent check below.
                    if (ch != '.' || decimalSeen) {
                        break;
                    }

                    decimalPos = this.position - numberStart;
                    decimalSeen = true;
                }

                ++this.position;
            }

            if (decimalSeen && this.position == decimalPos + 1) {
                return Float.NaN;
            } else {
                // No nonzero digit: zeros alone give a zero value with digitCount 1, while no
                // digits at all, as with a bare sign, give NaN.
                if (digitCount == 0) {
                    if (leadingZeros == 0) {
                        return Float.NaN;
                    }

                    digitCount = 1;
                }

                if (decimalSeen) {
                    // With a point, the exponent comes from its position and replaces any pending
                    // zeros: "12.5" gives 2 - 0 - 3 = -1 (125e-1), "0.05" gives 1 - 2 - 1 = -2
                    // (5e-2), and "120.0" gives 3 - 0 - 2 = 1 (12e1).
                    exponent = decimalPos - leadingZeros - digitCount;
                }

                if (this.position < end) {
                    char ch = input.charAt(this.position);
                    if (ch == 'E' || ch == 'e') {
                        ++this.position;
                        if (this.position == end) {
                            return Float.NaN;
                        }

                        boolean expNegative = false;
                        boolean noExponent = false;
                        // A digit leaves the cursor in place; anything else after the e steps back
                        // onto it, so "3ex" parses as 3 with position at the e.
                        switch (input.charAt(this.position)) {
                            case '+':
                                expNegative = false;
                                ++this.position;
                                break;
                            case '-':
                                expNegative = true;
                                ++this.position;
                                break;
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                expNegative = false;
                                noExponent = false;
                                break;
                            default:
                                noExponent = true;
                                --this.position;
                        }

                        if (!noExponent) {
                            int expStart = this.position;
                            int expValue = 0;

                            while(this.position < end) {
                                ch = input.charAt(this.position);
                                if (ch < '0' || ch > '9') {
                                    break;
                                }

                                if (expValue > 922337203685477580L) {
                                    return Float.NaN;
                                }

                                expValue = expValue * 10 + (ch - 48);
                                ++this.position;
                            }

                            // A sign with no digits after it, as in "1e+", is rejected rather than
                            // read as exponent zero.
                            if (this.position == expStart) {
                                return Float.NaN;
                            }

                            if (expNegative) {
                                exponent = exponent - expValue;
                            } else {
                                exponent += expValue;
                            }
                        }
                    }
                }

                // totalExponent is the decimal magnitude: "12.5" gives 3 + (-1) = 2. Values
                // outside [-44, 39] give NaN rather than infinity or zero. Because digitCount is
                // at least 1, the upper bound keeps a positive exponent within POW10_POSITIVE.
                int totalExponent = digitCount + exponent;
                if (totalExponent <= 39 && totalExponent >= -44) {
                    float result = (float)significand;
                    if (significand == 0L) {
                        // Zero keeps its sign, so "-0.0" returns -0.0f.
                        return negative ? -result : result;
                    } else {
                        if (exponent > 0) {
                            result *= POW10_POSITIVE[exponent];
                        } else if (exponent < 0) {
                            // The table stops at 1e-38. Steps of 1e-20 are applied in double until
                            // the table covers the rest: -42 uses 1e-20 and then
                            // POW10_NEGATIVE[22].
                            while (exponent < -38) {
                                result = (float)((double)result * 1.0E-20D);
                                exponent += 20;
                            }

                            result *= POW10_NEGATIVE[-exponent];
                        }

                        return negative ? -result : result;
                    }
                } else {
                    return Float.NaN;
                }
            }
        }
    }
}
