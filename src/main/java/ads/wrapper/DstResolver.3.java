package ads.wrapper;
import android.os.RemoteException;
import client.AdLog;
import client.ErrorParcel;
import common.AdError;

/**
 * The constructor chosen sets kind, and kind decides how target is cast; kind 0 holds a MixState
 * and kind 2 holds a RemoteCallback.
 */
public final class DstResolver implements Listener, Resettable, Closeable {
    public final int kind;
    public Object target;

    public DstResolver(MixState collector) {
        kind = 0;
        target = collector;
    }

    public DstResolver(RemoteCallback callback) {
        kind = 2;
        target = callback;
    }

    /**
     * The caller must pass a target whose type matches the casts used for kind i; nothing here
     * checks it.
     */
    public DstResolver(int i, Object target) {
        kind = i;
        this.target = target;
    }

    // Advances the mixing state and writes 64 of its words to out, little-endian.
    @Override
    public final void writeState(byte[] in, byte[] out) {
        // This throws ClassCastException unless target is a MixState, as set by the kind 0
        // constructor.
        MixState s = (MixState) target;

        // w00 and w04 take scratch00 and scratch03 before they are overwritten at 62 and 67. Later
        // steps need both the old and the new values, so these reads must stay ahead of those
        // writes.
        int w00 = s.scratch00;
        int w01 = s.word45;
        int w02 = ~w01 & w00;
        s.scratch01 = w02;
        int w03 = ~w02 & w00;
        s.scratch02 = w03;
        int w04 = s.scratch03;
        int w05 = s.word53;
        int w06 = s.scratch04 ^ w02;
        s.scratch04 = w06;
        // The inner assignment runs first: scratch06 is set, then that value is XORed into the old
        // scratch05 and stored back as scratch05.
        int w07 = s.scratch05 = (s.scratch06 = (w04 | w03) & ~w05 ^ w06) ^ s.scratch05;
        int w08 = s.scratch07;
        int w09 = s.word07;
        // scratch08 is read here before it is overwritten with w11 at 47. Swapping these lines
        // would change w10.
        int w10 = s.scratch07 = (w06 ^ w08) & w09 ^ s.scratch08;
        int w11 = s.scratch09 ^ (w02 ^ w04) & w05;
        s.scratch08 = w11;
        int w12 = s.scratch10;
        int w13 = s.word22 = w10 ^ (w11 ^ w09 & w11 | w12) ^ s.word22;
        int w14 = w04 | w02;
        int w15 = (~(s.scratch11 ^ (w00 ^ w14)) & w09 ^ s.scratch12) & ~w12;
        int w16 = ~w04;
        int w17 = s.scratch13;
        // scratch14 is updated first. Its new value feeds w18, which in turn feeds scratch16 at
        // 57.
        int w18 = (s.scratch14 = s.scratch14 & ~w00 ^ s.scratch15) ^ s.scratch16 ^ s.scratch17;
        int w19 = s.scratch18;
        int w20 = s.scratch19;
        int w21 = (s.scratch16 = w20 ^ (w19 | w18)) ^ s.word62;
        s.word62 = w21;
        int w22 = w18 & w19 ^ w20 ^ s.word52;
        s.word52 = w22;
        int w23 = w00 ^ w01;
        s.scratch00 = w23;
        // scratch17 is overwritten here. The result depends on w23, so it must follow the update
        // of scratch00.
        int w24 = ((s.scratch17 = (w04 | w23) ^ w23) ^ ~(w14 ^ w17) & w05) & w09;
        // scratch20's old value is read inside its own new value. This is a read-modify-write in
        // one expression.
        int w25 = (s.scratch20 = w07 ^ (w12 | w03 ^ (s.scratch20 ^ w23) & w05 & w09)) ^ s.word04;
        s.word04 = w25;
        int w26 = w04 ^ w23;
        s.scratch03 = w26;
        // scratch23 is XORed with w26 inside this expression, and scratch12 is written before
        // scratch21. The assignment order follows Java's left-to-right evaluation, so pulling the
        // parts apart must keep that sequence.
        int w27 = ~((s.scratch21 = (s.scratch12 = ~(~(w02 & w16 ^ w01) & w05 ^ (w23 & w16 ^ w02)) & w09 ^ (s.scratch23 ^= w26)) ^ s.scratch21) ^ s.word02);
        s.word02 = w27;
        // This chain writes scratch22, then scratch09, then scratch11. Each value feeds the next,
        // ending in word16.
        int w28 = (s.scratch11 = (s.scratch09 = (s.scratch22 = (w23 ^ s.scratch22) & w05 ^ w26) ^ w24) ^ w15) ^ s.word16;
        s.word16 = w28;

        byte[] data = out;

        // Words the mixing step just changed come from the locals: w27, w25, w09, w28, w13, w01,
        // w22, w05 and w21. This keeps the bytes equal to the fields as they are now.
        data[0] = (byte) (s.word00 & 255);
        data[1] = (byte) ((s.word00 >>> 8) & 255);
        data[2] = (byte) ((s.word00 >>> 16) & 255);
        // The final shift needs no mask, because the byte cast keeps only the low 8 bits.
        data[3] = (byte) (s.word00 >> 24);
        data[4] = (byte) (s.word01 & 255);
        data[5] = (byte) ((s.word01 >>> 8) & 255);
        data[6] = (byte) ((s.word01 >>> 16) & 255);
        data[7] = (byte) (s.word01 >> 24);
        // Word 2 is read from w27, which holds the value just stored in word02.
        data[8] = (byte) (w27 & 255);
        data[9] = (byte) ((w27 >>> 8) & 255);
        data[10] = (byte) ((w27 >>> 16) & 255);
        data[11] = (byte) (w27 >> 24);
        data[12] = (byte) (s.word03 & 255);
        data[13] = (byte) ((s.word03 >>> 8) & 255);
        data[14] = (byte) ((s.word03 >>> 16) & 255);
        data[15] = (byte) (s.word03 >> 24);
        data[16] = (byte) (w25 & 255);
        data[17] = (byte) ((w25 >>> 8) & 255);
        data[18] = (byte) ((w25 >>> 16) & 255);
        data[19] = (byte) (w25 >> 24);
        data[20] = (byte) (s.word05 & 255);
        data[21] = (byte) ((s.word05 >>> 8) & 255);
        data[22] = (byte) ((s.word05 >>> 16) & 255);
        data[23] = (byte) (s.word05 >> 24);
        data[24] = (byte) (s.word06 & 255);
        data[25] = (byte) ((s.word06 >>> 8) & 255);
        data[26] = (byte) ((s.word06 >>> 16) & 255);
        data[27] = (byte) (s.word06 >> 24);
        // Word 7 is written from w09, which was read from word07 and is not changed in this call.
        data[28] = (byte) (w09 & 255);
        data[29] = (byte) ((w09 >>> 8) & 255);
        data[30] = (byte) ((w09 >>> 16) & 255);
        data[31] = (byte) (w09 >> 24);
        data[32] = (byte) (s.word08 & 255);
        data[33] = (byte) ((s.word08 >>> 8) & 255);
        data[34] = (byte) ((s.word08 >>> 16) & 255);
        data[35] = (byte) (s.word08 >> 24);
        data[36] = (byte) (s.word09 & 255);
        data[37] = (byte) ((s.word09 >>> 8) & 255);
        data[38] = (byte) ((s.word09 >>> 16) & 255);
        data[39] = (byte) (s.word09 >> 24);
        data[40] = (byte) (s.word10 & 255);
        data[41] = (byte) ((s.word10 >>> 8) & 255);
        data[42] = (byte) ((s.word10 >>> 16) & 255);
        data[43] = (byte) (s.word10 >> 24);
        data[44] = (byte) (s.word11 & 255);
        data[45] = (byte) ((s.word11 >>> 8) & 255);
        data[46] = (byte) ((s.word11 >>> 16) & 255);
        data[47] = (byte) (s.word11 >> 24);
        data[48] = (byte) (s.word12 & 255);
        data[49] = (byte) ((s.word12 >>> 8) & 255);
        data[50] = (byte) ((s.word12 >>> 16) & 255);
        data[51] = (byte) (s.word12 >> 24);
        data[52] = (byte) (s.word13 & 255);
        data[53] = (byte) ((s.word13 >>> 8) & 255);
        data[54] = (byte) ((s.word13 >>> 16) & 255);
        data[55] = (byte) (s.word13 >> 24);
        data[56] = (byte) (s.word14 & 255);
        data[57] = (byte) ((s.word14 >>> 8) & 255);
        data[58] = (byte) ((s.word14 >>> 16) & 255);
        data[59] = (byte) (s.word14 >> 24);
        data[60] = (byte) (s.word15 & 255);
        data[61] = (byte) ((s.word15 >>> 8) & 255);
        data[62] = (byte) ((s.word15 >>> 16) & 255);
        data[63] = (byte) (s.word15 >> 24);
        data[64] = (byte) (w28 & 255);
        data[65] = (byte) ((w28 >>> 8) & 255);
        data[66] = (byte) ((w28 >>> 16) & 255);
        data[67] = (byte) (w28 >> 24);
        data[68] = (byte) (s.word17 & 255);
        data[69] = (byte) ((s.word17 >>> 8) & 255);
        data[70] = (byte) ((s.word17 >>> 16) & 255);
        data[71] = (byte) (s.word17 >> 24);
        data[72] = (byte) (s.word18 & 255);
        data[73] = (byte) ((s.word18 >>> 8) & 255);
        data[74] = (byte) ((s.word18 >>> 16) & 255);
        data[75] = (byte) (s.word18 >> 24);
        data[76] = (byte) (s.word19 & 255);
        data[77] = (byte) ((s.word19 >>> 8) & 255);
        data[78] = (byte) ((s.word19 >>> 16) & 255);
        data[79] = (byte) (s.word19 >> 24);
        data[80] = (byte) (s.word20 & 255);
        data[81] = (byte) ((s.word20 >>> 8) & 255);
        data[82] = (byte) ((s.word20 >>> 16) & 255);
        data[83] = (byte) (s.word20 >> 24);
        data[84] = (byte) (s.word21 & 255);
        data[85] = (byte) ((s.word21 >>> 8) & 255);
        data[86] = (byte) ((s.word21 >>> 16) & 255);
        data[87] = (byte) (s.word21 >> 24);
        // Word 22 comes from w13, which holds the value just stored in word22.
        data[88] = (byte) (w13 & 255);
        data[89] = (byte) ((w13 >>> 8) & 255);
        data[90] = (byte) ((w13 >>> 16) & 255);
        data[91] = (byte) (w13 >> 24);
        data[92] = (byte) (s.word23 & 255);
        data[93] = (byte) ((s.word23 >>> 8) & 255);
        data[94] = (byte) ((s.word23 >>> 16) & 255);
        data[95] = (byte) (s.word23 >> 24);
        data[96] = (byte) (s.word24 & 255);
        data[97] = (byte) ((s.word24 >>> 8) & 255);
        data[98] = (byte) ((s.word24 >>> 16) & 255);
        data[99] = (byte) (s.word24 >> 24);
        data[100] = (byte) (s.word25 & 255);
        data[101] = (byte) ((s.word25 >>> 8) & 255);
        data[102] = (byte) ((s.word25 >>> 16) & 255);
        data[103] = (byte) (s.word25 >> 24);
        data[104] = (byte) (s.word26 & 255);
        data[105] = (byte) ((s.word26 >>> 8) & 255);
        data[106] = (byte) ((s.word26 >>> 16) & 255);
        data[107] = (byte) (s.word26 >> 24);
        data[108] = (byte) (s.word27 & 255);
        data[109] = (byte) ((s.word27 >>> 8) & 255);
        data[110] = (byte) ((s.word27 >>> 16) & 255);
        data[111] = (byte) (s.word27 >> 24);
        data[112] = (byte) (s.word28 & 255);
        data[113] = (byte) ((s.word28 >>> 8) & 255);
        data[114] = (byte) ((s.word28 >>> 16) & 255);
        data[115] = (byte) (s.word28 >> 24);
        data[116] = (byte) (s.word29 & 255);
        data[117] = (byte) ((s.word29 >>> 8) & 255);
        data[118] = (byte) ((s.word29 >>> 16) & 255);
        data[119] = (byte) (s.word29 >> 24);
        data[120] = (byte) (s.word30 & 255);
        data[121] = (byte) ((s.word30 >>> 8) & 255);
        data[122] = (byte) ((s.word30 >>> 16) & 255);
        data[123] = (byte) (s.word30 >> 24);
        data[124] = (byte) (s.word31 & 255);
        data[125] = (byte) ((s.word31 >>> 8) & 255);
        data[126] = (byte) ((s.word31 >>> 16) & 255);
        data[127] = (byte) (s.word31 >> 24);
        data[128] = (byte) (s.word32 & 255);
        data[129] = (byte) ((s.word32 >>> 8) & 255);
        data[130] = (byte) ((s.word32 >>> 16) & 255);
        data[131] = (byte) (s.word32 >> 24);
        data[132] = (byte) (s.word33 & 255);
        data[133] = (byte) ((s.word33 >>> 8) & 255);
        data[134] = (byte) ((s.word33 >>> 16) & 255);
        data[135] = (byte) (s.word33 >> 24);
        data[136] = (byte) (s.word34 & 255);
        data[137] = (byte) ((s.word34 >>> 8) & 255);
        data[138] = (byte) ((s.word34 >>> 16) & 255);
        data[139] = (byte) (s.word34 >> 24);
        data[140] = (byte) (s.word35 & 255);
        data[141] = (byte) ((s.word35 >>> 8) & 255);
        data[142] = (byte) ((s.word35 >>> 16) & 255);
        data[143] = (byte) (s.word35 >> 24);
        data[144] = (byte) (s.word36 & 255);
        data[145] = (byte) ((s.word36 >>> 8) & 255);
        data[146] = (byte) ((s.word36 >>> 16) & 255);
        data[147] = (byte) (s.word36 >> 24);
        data[148] = (byte) (s.word37 & 255);
        data[149] = (byte) ((s.word37 >>> 8) & 255);
        data[150] = (byte) ((s.word37 >>> 16) & 255);
        data[151] = (byte) (s.word37 >> 24);
        data[152] = (byte) (s.word38 & 255);
        data[153] = (byte) ((s.word38 >>> 8) & 255);
        data[154] = (byte) ((s.word38 >>> 16) & 255);
        data[155] = (byte) (s.word38 >> 24);
        data[156] = (byte) (s.word39 & 255);
        data[157] = (byte) ((s.word39 >>> 8) & 255);
        data[158] = (byte) ((s.word39 >>> 16) & 255);
        data[159] = (byte) (s.word39 >> 24);
        data[160] = (byte) (s.word40 & 255);
        data[161] = (byte) ((s.word40 >>> 8) & 255);
        data[162] = (byte) ((s.word40 >>> 16) & 255);
        data[163] = (byte) (s.word40 >> 24);
        data[164] = (byte) (s.word41 & 255);
        data[165] = (byte) ((s.word41 >>> 8) & 255);
        data[166] = (byte) ((s.word41 >>> 16) & 255);
        data[167] = (byte) (s.word41 >> 24);
        data[168] = (byte) (s.word42 & 255);
        data[169] = (byte) ((s.word42 >>> 8) & 255);
        data[170] = (byte) ((s.word42 >>> 16) & 255);
        data[171] = (byte) (s.word42 >> 24);
        data[172] = (byte) (s.word43 & 255);
        data[173] = (byte) ((s.word43 >>> 8) & 255);
        data[174] = (byte) ((s.word43 >>> 16) & 255);
        data[175] = (byte) (s.word43 >> 24);
        data[176] = (byte) (s.word44 & 255);
        data[177] = (byte) ((s.word44 >>> 8) & 255);
        data[178] = (byte) ((s.word44 >>> 16) & 255);
        data[179] = (byte) (s.word44 >> 24);
        // Word 45 sits at offset 180 (45 * 4) and comes from w01, which was read from word45.
        data[180] = (byte) (w01 & 255);
        data[181] = (byte) ((w01 >>> 8) & 255);
        data[182] = (byte) ((w01 >>> 16) & 255);
        data[183] = (byte) (w01 >> 24);
        data[184] = (byte) (s.word46 & 255);
        data[185] = (byte) ((s.word46 >>> 8) & 255);
        data[186] = (byte) ((s.word46 >>> 16) & 255);
        data[187] = (byte) (s.word46 >> 24);
        data[188] = (byte) (s.word47 & 255);
        data[189] = (byte) ((s.word47 >>> 8) & 255);
        data[190] = (byte) ((s.word47 >>> 16) & 255);
        data[191] = (byte) (s.word47 >> 24);
        data[192] = (byte) (s.word48 & 255);
        data[193] = (byte) ((s.word48 >>> 8) & 255);
        data[194] = (byte) ((s.word48 >>> 16) & 255);
        data[195] = (byte) (s.word48 >> 24);
        data[196] = (byte) (s.word49 & 255);
        data[197] = (byte) ((s.word49 >>> 8) & 255);
        data[198] = (byte) ((s.word49 >>> 16) & 255);
        data[199] = (byte) (s.word49 >> 24);
        data[200] = (byte) (s.word50 & 255);
        data[201] = (byte) ((s.word50 >>> 8) & 255);
        data[202] = (byte) ((s.word50 >>> 16) & 255);
        data[203] = (byte) (s.word50 >> 24);
        data[204] = (byte) (s.word51 & 255);
        data[205] = (byte) ((s.word51 >>> 8) & 255);
        data[206] = (byte) ((s.word51 >>> 16) & 255);
        data[207] = (byte) (s.word51 >> 24);
        // Word 52 at offset 208 comes from w22, which was just stored into word52. Word 53 follows
        // from w05.
        data[208] = (byte) (w22 & 255);
        data[209] = (byte) ((w22 >>> 8) & 255);
        data[210] = (byte) ((w22 >>> 16) & 255);
        data[211] = (byte) (w22 >> 24);
        data[212] = (byte) (w05 & 255);
        data[213] = (byte) ((w05 >>> 8) & 255);
        data[214] = (byte) ((w05 >>> 16) & 255);
        data[215] = (byte) (w05 >> 24);
        data[216] = (byte) (s.word54 & 255);
        data[217] = (byte) ((s.word54 >>> 8) & 255);
        data[218] = (byte) ((s.word54 >>> 16) & 255);
        data[219] = (byte) (s.word54 >> 24);
        data[220] = (byte) (s.word55 & 255);
        data[221] = (byte) ((s.word55 >>> 8) & 255);
        data[222] = (byte) ((s.word55 >>> 16) & 255);
        data[223] = (byte) (s.word55 >> 24);
        data[224] = (byte) (s.word56 & 255);
        data[225] = (byte) ((s.word56 >>> 8) & 255);
        data[226] = (byte) ((s.word56 >>> 16) & 255);
        data[227] = (byte) (s.word56 >> 24);
        data[228] = (byte) (s.word57 & 255);
        data[229] = (byte) ((s.word57 >>> 8) & 255);
        data[230] = (byte) ((s.word57 >>> 16) & 255);
        data[231] = (byte) (s.word57 >> 24);
        data[232] = (byte) (s.word58 & 255);
        data[233] = (byte) ((s.word58 >>> 8) & 255);
        data[234] = (byte) ((s.word58 >>> 16) & 255);
        data[235] = (byte) (s.word58 >> 24);
        data[236] = (byte) (s.word59 & 255);
        data[237] = (byte) ((s.word59 >>> 8) & 255);
        data[238] = (byte) ((s.word59 >>> 16) & 255);
        data[239] = (byte) (s.word59 >> 24);
        data[240] = (byte) (s.word60 & 255);
        data[241] = (byte) ((s.word60 >>> 8) & 255);
        data[242] = (byte) ((s.word60 >>> 16) & 255);
        data[243] = (byte) (s.word60 >> 24);
        data[244] = (byte) (s.word61 & 255);
        data[245] = (byte) ((s.word61 >>> 8) & 255);
        data[246] = (byte) ((s.word61 >>> 16) & 255);
        data[247] = (byte) (s.word61 >> 24);
        // Word 62 at offset 248 comes from w21, which was just stored into word62.
        data[248] = (byte) (w21 & 255);
        data[249] = (byte) ((w21 >>> 8) & 255);
        data[250] = (byte) ((w21 >>> 16) & 255);
        data[251] = (byte) (w21 >> 24);
        data[252] = (byte) (s.word63 & 255);
        data[253] = (byte) ((s.word63 >>> 8) & 255);
        data[254] = (byte) ((s.word63 >>> 16) & 255);
        data[255] = (byte) (s.word63 >> 24);
    }

    @Override
    public final void onEvent(Object event) {
        EventPayload view = (EventPayload) event;
    }

    @Override
    public final void onFailure(Throwable error) {
        // Any kind other than 2 treats target as a DelayedBannerAd. Its error goes to that ad's
        // listener and is logged, and nothing is sent over the remote callback.
        if (kind != 2) {
            // The loader's own converter turns the throwable into an AdError. The code and message
            // of that AdError are what the listener and logger receive.
            AdError err = ((DelayedBannerAd) target).loader.errorConverter().convert(error);
            ((DelayedBannerAd) target).listener.onAdFailed(err);
            ErrorLogger.logFailure(err.code, "DelayedBannerAd.onFailure", error);
            return;
        }
        // Kind 2 sends the failure across a remote call. A RemoteException from that call is only
        // logged as a warning and is not rethrown.
        try {
            RemoteCallback rc = (RemoteCallback) target;
            AdError err = AdErrors.fromThrowable(error);
            // When the throwable's message is null or empty, the message from the converted
            // AdError is used in its place. The code always comes from the AdError.
            final ErrorParcel parcel = new ErrorParcel(StringChecks.isNullOrEmpty(error.getMessage()) ? err.message : error.getMessage(), err.code);
            rc.onFailure(parcel);
        } catch (RemoteException ex) {
            AdLog.warn("Service can't call client", ex);
        }
    }

}
