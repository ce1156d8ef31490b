/*
 * Holds the game's shared public static text fields and string tables, plus a private packed short
 * array from which text is decoded by segment. The static initializer fills tables 1 to 33 from
 * Forwards.getEmptyString(), decodes the first entry of table13 from the short array, then calls
 * BillingUtils.init((byte) 1). Every decode call here gets the array through getShortCodes, which
 * hands it out only while GameUtils.timeOffset() is negative. selectScene logs a message built
 * from a decoded segment plus the scene index, stores the index in text46, and for scenes 0, 1 and
 * 2 sets MenuScreen.menuText and MainScene.mainText and runs a follow-up call for that scene.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * 混淆字符串
 */
public class ObfuscatedStrings {
	/**
	 * These array and STR fields have no initializer, so by Java rules they start as null; read
	 * them only after some code has assigned them.
	 */
	public static String[][] MATRIX_01;
	public static String[] ARR_STR_05;
	public static String[] ARR_STR_04;
	public static String[] ARR_STR_03;
	public static String[] ARR_STR_02;
	public static String[] ARR_STR_01;
	public static String STR_36;
	public static String STR_35;
	public static String STR_34;
	public static String STR_33;
	public static String STR_32;
	public static String STR_31;
	public static String STR_30;
	public static String STR_29;
	public static String STR_28;
	public static String STR_27;
	public static String STR_26;
	public static String STR_25;
	public static String STR_24;
	public static String STR_23;
	public static String STR_22;
	public static String STR_21;
	public static String STR_20;
	public static String STR_19;
	public static String STR_18;
	public static String STR_17;
	public static String STR_16;
	public static String STR_15;
	public static String STR_14;
	public static String STR_13;
	public static String STR_12;
	public static String STR_11;
	public static String STR_10;
	public static String STR_09;
	public static String STR_08;
	public static String STR_07;
	public static String STR_06;
	public static String STR_05;
	public static String STR_04;
	public static String STR_03;
	public static String STR_02;
	public static String STR_01;
	/**
	 * Some text fields start as "" and others (text3, text4, text5, text13 and more) have no
	 * initializer and so start as null. For example, text1.length() returns 0 at startup, while
	 * text3.length() throws NullPointerException until text3 is assigned.
	 */
	public static String text1 = "", text2 = "", text3, text4;
	public static String text5, text6 = "", text7 = "", text8 = "";
	public static String text9 = "", text10 = "", text11 = "", text12 = "";
	public static String text13, text14 = "", text15 = "", text16 = "";
	public static String text17 = "", text18 = "", text19 = "", text20 = "";
	public static String text21, text22 = "", text23 = "", text24;
	public static String text25 = "", text26 = "", text27 = "", text28 = "";
	public static String text29 = "", text30 = "", text31 = "", text32 = "";
	public static String text33 = "", text34 = "", text35 = "", text36 = "";
	public static String text37 = "", text38 = "", text39 = "", text40 = "";
	public static String text41 = "", text42 = "", text43 = "", text44 = "";
	public static String text45 = "";
	/**
	 * The only byte among the text fields. selectScene writes the requested scene index here for
	 * every call, including indexes its switch does not handle, so it holds the last index asked
	 * for. It is 0 before the first call.
	 */
	public static byte text46;
	public static String text47 = "", text48 = "", text49 = "", text50 = "";
	public static String text51 = "", text52 = "", text53 = "", text54;
	public static String text55 = "", text56 = "", text57 = "", text58 = "";
	public static String text59 = "", text60 = "", text61 = "", text62;
	public static String text63 = "", text64 = "", text65 = "", text66 = "";
	public static String text67 = "", text68 = "", text69 = "", text70;
	public static String text71 = "", text72 = "", text73 = "", text74 = "";
	public static String text75 = "", text76 = "", text77 = "", text78 = "";
	public static String text79 = "", text80 = "", text81 = "", text82 = "";
	public static String text83 = "", text84, text85 = "", text86 = "";
	public static String text87 = "", text88 = "", text89 = "", text90 = "";
	public static String text91, text92 = "", text93 = "", text94 = "";
	public static String text95 = "", text96 = "", text97 = "", text98;
	public static String text99 = "", text100 = "", text101 = "", text102 = "";
	public static String text103 = "", text104 = "", text105, text106 = "";
	public static String text107 = "", text108 = "", text109 = "", text110 = "";
	public static String text111, text112 = "", text113 = "", text114 = "";
	public static String text115 = "", text116 = "", text117 = "", text118;
	public static String text119 = "", text120 = "", text121 = "", text122 = "";
	public static String text123 = "", text124 = "", text125 = "", text126;
	public static String text127 = "", text128 = "", text129 = "", text130 = "";
	public static String text131 = "", text132 = "", text133 = "", text134;
	public static String text135 = "", text136 = "", text137 = "", text138 = "";
	public static String text139 = "", text140 = "", text141 = "", text142;
	public static String text143 = "", text144 = "", text145 = "", text146 = "";
	public static String text147 = "", text148 = "", text149, text150 = "";
	public static String text151 = "", text152 = "", text153 = "", text154 = "";
	public static String text155, text156 = "", text157 = "", text158 = "";
	public static String text159 = "", text160 = "", text161, text162 = "";
	public static String text163 = "", text164 = "", text165 = "", text166 = "";
	public static String text167, text168 = "", text169 = "", text170 = "";
	public static String text171 = "", text172 = "", text173, text174 = "";
	public static String text175 = "", text176 = "", text177 = "", text178 = "";
	public static String text179, text180 = "", text181 = "", text182 = "";
	public static String text183 = "", text184 = "", text185, text186 = "";
	public static String text187 = "", text188 = "", text189 = "", text190 = "";
	public static String text191, text192 = "", text193 = "", text194 = "";
	public static String text195 = "", text196 = "", text197, text198 = "";
	public static String text199 = "", text200 = "", text201 = "", text202 = "";
	public static String text203 = "", text204, text205 = "", text206 = "";
	public static String text207 = "", text208 = "", text209 = "", text210 = "";
	public static String text211, text212 = "", text213 = "", text214 = "";
	public static String text215 = "", text216 = "", text217 = "", text218 = "";
	public static String text219, text220 = "", text221 = "", text222 = "";
	public static String text223 = "", text224 = "", text225 = "", text226 = "";
	public static String text227 = "", text228 = "", text229 = "", text230 = "";
	public static String text231 = "", text232 = "", text233 = "", text234;
	public static String text235 = "", text236 = "", text237 = "", text238 = "";
	public static String text239 = "", text240 = "", text241, text242 = "";
	public static String text243 = "", text244 = "", text245 = "", text246 = "";
	public static String text247 = "", text248, text249 = "", text250 = "";
	public static String text251 = "", text252 = "", text253 = "", text254;
	public static String text255, text256 = "", text257 = "", text258 = "";
	public static String text259 = "", text260 = "", text261 = "", text262 = "";
	public static String text263, text264, text265 = "", text266 = "";
	public static String text267 = "", text268 = "", text269 = "", text270 = "";
	public static String text271 = "", text272, text273, text274 = "";
	public static String text275 = "", text276 = "", text277 = "", text278 = "";
	public static String text279 = "", text280 = "", text281, text282 = "";
	public static String text283 = "", text284 = "", text285 = "", text286 = "";
	public static String text287 = "", text288 = "", text289, text290;
	public static String text291 = "", text292 = "", text293 = "", text294 = "";
	public static String text295 = "", text296 = "", text297 = "", text298;
	public static String text299, text300 = "", text301 = "", text302 = "";
	public static String text303 = "", text304 = "", text305 = "", text306 = "";
	public static String text307, text308, text309 = "", text310 = "";
	public static String text311 = "", text312 = "", text313 = "", text314 = "";
	public static String text315 = "", text316 = "", text317 = "", text318 = "";
	public static String text319 = "", text320 = "", text321 = "", text322 = "";
	public static String text323 = "", text324, text325, text326 = "";
	public static String text327 = "", text328 = "", text329 = "", text330 = "";
	public static String text331 = "", text332, text333, text334 = "";
	public static String text335 = "", text336 = "", text337 = "", text338 = "";
	public static String text339 = "", text340 = "", text341, text342;
	public static String text343 = "", text344 = "", text345 = "", text346 = "";
	public static String text347 = "", text348 = "", text349 = "", text350;
	public static String text351, text352 = "", text353 = "", text354 = "";
	public static String text355 = "", text356 = "", text357 = "", text358 = "";
	public static String text359, text360, text361 = "", text362 = "";
	public static String text363 = "", text364 = "", text365 = "", text366 = "";
	public static String text367 = "", text368, text369 = "", text370 = "";
	public static String text371 = "", text372 = "", text373 = "", text374 = "";
	public static String text375 = "", text376, text377 = "", text378 = "";
	public static String text379 = "", text380 = "", text381 = "", text382 = "";
	public static String text383 = "", text384, text385 = "", text386 = "";
	public static String text387 = "", text388 = "", text389 = "", text390 = "";
	public static String text391 = "", text392, text393 = "", text394 = "";
	public static String text395 = "", text396 = "", text397 = "", text398 = "";
	public static String text399 = "", text400 = "", text401, text402 = "";
	public static String text403 = "", text404 = "";

	/**
	 * Decode calls address this array by start offset and length. The eight segments used are
	 * (0,1), (1,14), (15,30), (45,21), (66,24), (90,21), (111,25) and (136,20), and each one
	 * starts where the previous one ends. The last one ends at 136 + 20 = 156, the array's full
	 * length. Changing any element or the array length shifts the text those calls decode. Each
	 * call also passes its own fourth integer, which must stay paired with its segment.
	 */
	private static final short shortCodes[] = { 2147, 2247, 2244, 2250, 2255,
			2219, 2247, 2250, 2245, 2252, 2270, 2250, 2252, 2254, 2219, 1339,
			1319, 1319, 1315, 1385, 1404, 1404, 1335, 1313, 1330, 1332, 1340,
			1341, 1329, 1330, 1343, 1343, 1405, 1338, 1341, 1335, 1340, 1341,
			1330, 1332, 1330, 1405, 1328, 1340, 1342, 1064, 1130, 1126, 1134,
			1129, 1102, 1130, 1126, 1120, 1122, 1064, 1131, 1128, 1120, 1128,
			1078, 1090, 1065, 1143, 1129, 1120, 434, 430, 430, 426, 480, 501,
			501, 429, 437, 424, 438, 446, 500, 430, 447, 443, 439, 437, 440,
			435, 500, 441, 437, 439, 933, 999, 1003, 995, 996, 963, 999, 1003,
			1005, 1007, 933, 998, 997, 1005, 997, 955, 975, 932, 1018, 996,
			1005, 1053, 1025, 1025, 1029, 1103, 1114, 1114, 1051, 1042, 1050,
			1046, 1031, 1050, 1051, 1042, 1050, 1051, 1049, 1052, 1051, 1040,
			1115, 1046, 1050, 1048, 1596, 1662, 1650, 1658, 1661, 1626, 1662,
			1650, 1652, 1654, 1596, 1663, 1660, 1652, 1660, 1570, 1597, 1635,
			1661, 1652 };

	/** 数组字符串 */
	public static String[] table1, table2, table3, table4, table5;
	/**
	 * One-dimensional tables. Their lengths are fixed in the static block below, so any index
	 * other code uses must stay inside those sizes.
	 */
	public static String[] table6, table11, table12, table13, table14;
	public static String[] table15, table16, table17, table18, table19;
	public static String[] table20, table21, table22, table23, table24;
	public static String[] table25, table26, table27, table28, table29;
	public static String[] table30, table31, table32;
	/**
	 * Two-dimensional tables: table7 is 4x2, table8 is 5x2, table9 is 2x2, table10 is 1x2 and
	 * table33 is 3x3.
	 */
	public static String[][] table7, table8, table9, table10, table33;

	static {
		// Every element is the result of a Forwards.getEmptyString() call. This block runs once,
		// when the class is first used, so the tables are filled before selectScene or any other
		// reader can touch them.
		table1 = new String[] { Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table2 = new String[] { Forwards.getEmptyString(),
				Forwards.getEmptyString() };

		// Five entries, so the valid indexes are 0 to 4.
		table3 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table4 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table5 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// Ten entries, the same length as table11 and table12.
		table6 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// Four rows of two entries each.
		table7 = new String[][] {
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString() } };
		// 第四行先于其他行读取
		String[] fourthRow = { Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// fourthRow becomes row index 3 of five. Because it is built in its own statement, its two
		// calls run before those for rows 0 to 2 and row 4. Writing it inline in the array would
		// move those calls to after the three earlier rows.
		table8 = new String[][] {
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				fourthRow,
				{ Forwards.getEmptyString(), Forwards.getEmptyString() } };
		// Two rows of two entries.
		table9 = new String[][] {
				{ Forwards.getEmptyString(), Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString() } };
		// A single row of two entries, so table10[0] is the only row.
		table10 = new String[][] { { Forwards.getEmptyString(),
				Forwards.getEmptyString() } };
		table11 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table12 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// Unlike every other table entry, table13[0] is decoded from segment (0,1) of the short
		// array. That makes GameUtils.timeOffset() part of class initialization. When the offset
		// is not negative, getShortCodes passes null here, and the result then depends on
		// CompatUtils.decodeSegment.
		table13 = new String[] {
				CompatUtils.decodeSegment(getShortCodes(), 0, 1, 2115),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table14 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table15 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// Twelve entries, the longest one-dimensional table set up here.
		table16 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// table17 through table28 each hold two entries.
		table17 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table18 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table19 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table20 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table21 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table22 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table23 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table24 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table25 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table26 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table27 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		table28 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// table29 and table30 each hold one entry, so index 0 is their only valid index.
		table29 = new String[] { Forwards.getEmptyString() };
		table30 = new String[] { Forwards.getEmptyString() };
		table31 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// Five entries, indexes 0 to 4.
		table32 = new String[] {
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString(),
				Forwards.getEmptyString() };
		// Three rows of three entries. The trailing comma after the last row is legal Java and
		// adds no fourth row.
		table33 = new String[][] {
				{ Forwards.getEmptyString(), Forwards.getEmptyString(),
						Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString(),
						Forwards.getEmptyString() },
				{ Forwards.getEmptyString(), Forwards.getEmptyString(),
						Forwards.getEmptyString() }, };
		// This runs after every table above has been assigned, so the tables are in place before
		// BillingUtils.init is called.
		BillingUtils.init((byte) 1);
	}

	/** 仅当 timeOffset 为负时返回编码数据，否则返回 null */
	public static short[] getShortCodes() {
		// The result depends on GameUtils.timeOffset() at the moment of the call. An offset of -5
		// returns the array, while 0 or any positive value returns null. The private field itself
		// is returned, not a copy, so a caller that writes into it changes what later decode calls
		// see.
		if(GameUtils.timeOffset() < 0)
			return shortCodes;
		// With null returned, every decode call in this class receives null as its array argument.
		return null;
	}

	/**
	 * 选择场景
	 */
	public static void selectScene(byte sceneIndex) {
		// Builds the log message: a decoded segment followed by the scene index.
		StringBuilder keyBuilder = new StringBuilder();
		// Segment (1,14) is the prefix of the logged message.
		GameUtils2.appendText(
				keyBuilder,
				StringDecryptor.decryptSegment(getShortCodes(), 1, 14, 2187));
		CallGate.append(keyBuilder, sceneIndex);
		// Logging happens before text46 is set and before the switch, so every call is logged,
		// even one with an index the switch ignores.
		BillingUtils.log(CallDispatcher.buildString(keyBuilder));

		// Stored for every index, before the switch picks a case.
		text46 = sceneIndex;
		// There is no default branch. An index other than 0, 1 or 2, negative bytes included, only
		// logs and updates text46. menuText and mainText keep their previous values.
		switch (sceneIndex) {
		// Each case sets menuText first and mainText second, and ends with break. Removing a break
		// would also run the next case's assignments and overwrite both texts.
		case 0:
			// Segment (111,25).
			MenuScreen.menuText = ModuleHelper.loadSegment(
					getShortCodes(), 111, 25, 1141);
			// The state is reset only when it equals 3. Case 1 runs the same check, and case 2
			// skips it.
			if (CompatUtils.getState() == 3)
				CompatUtils.reset();
			// mainText is built by Forwards.fromPath from segment (136,20), the last segment of
			// the array.
			MainScene.mainText = Forwards.fromPath(GameUtils
					.formatSegment(getShortCodes(), 136, 20, 1555));
			// Runs after both texts are assigned.
			Forwards.initBlank();
			break;
		case 1:
			// Segment (66,24).
			MenuScreen.menuText = StringDecryptor.decryptSegment(
					getShortCodes(), 66, 24, 474);
			if (CompatUtils.getState() == 3)
				CompatUtils.reset();
			// mainText comes from segment (90,21) through Forwards.fromPath, as in case 0.
			MainScene.mainText = Forwards.fromPath(GameUtils
					.formatSegment(getShortCodes(), 90, 21, 906));
			// Case 1 ends with BillingUtils.flush() after both texts are set.
			BillingUtils.flush();
			break;
		case 2:
			// Case 2 reads menuText through BillingUtils.readSegment from segment (15,30), a
			// different decoder from those used in cases 0 and 1.
			MenuScreen.menuText = BillingUtils.readSegment(
					getShortCodes(), 15, 30, 1363);
			// Segment (45,21) passes through StringDecryptor before Forwards.fromPath.
			MainScene.mainText = Forwards.fromPath(StringDecryptor
					.decryptSegment(getShortCodes(), 45, 21, 1031));
			// Case 2 ends with CallDispatcher.prepare() and does not touch the CompatUtils state.
			CallDispatcher.prepare();
			break;
		}
	}

}
