package app.design.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds the app's text style table as one static factory. The object has no members besides
 * createTypography, so nothing is built until that method is called. Every style here shares the
 * font family from TypographyFonts (fontFamily). Within each triple the styles
 * differ only in FontWeight (Normal, Medium, SemiBold). Size and line height are always set
 * together for the whole triple.
 */
object TextStyles {

    /**
     * Builds all 90 styles and hands them to TypographyStyles. Nothing is cached: each call
     * creates 90 new TextStyle objects plus one TypographyStyles, so callers that need a stable
     * instance should hold on to the result. Two families are built. The first sets line height at
     * 1.5 times the font size up to 17sp and 1.3 times from 18sp up. The "Ml" family reuses the
     * same fifteen font sizes with line height equal to the font size. The number in each name is
     * not the sp size, so go by the sp values when matching a style to a design.
     */
    @JvmStatic
    fun createTypography(): TypographyStyles {
        // Smallest size in the scale: 10sp text on a 15sp line (10 × 1.5 = 15). The 12 in the name
        // is not the font size. The line height has to be changed
        // along with the size, or the 1.5 ratio this tier keeps is lost.
        val mXs12Normal = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 15.sp,
        )

        // Same 10sp size and 15sp line as mXs12Normal, differing only in Medium weight. Keep all
        // three of this triple's sizes identical when editing.
        val mXs12Medium = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 15.sp,
        )

        // SemiBold member of the 10sp / 15sp triple. Unlike the rest of the table, this triple's
        // names start with "m" rather than "textStyle". The return list passes these locals by
        // position, so a rename must be made there too.
        val mXs12Semibold = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 15.sp,
        )

        // 12sp text on an 18sp line (12 × 1.5 = 18). The 14 in the name is two above the actual
        // size.
        val textStyleS14Normal = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        // Medium weight of the 12sp / 18sp triple. The sizes match textStyleS14Normal exactly.
        val textStyleS14Medium = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        // SemiBold weight of the 12sp / 18sp triple.
        val textStyleS14Semibold = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        // 13sp text on a 19.5sp line (13 × 1.5 = 19.5). The fraction is kept as written.
        val textStyleM16Normal = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 19.5.sp,
        )

        // Medium weight of the 13sp / 19.5sp triple.
        val textStyleM16Medium = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 19.5.sp,
        )

        // SemiBold weight of the 13sp / 19.5sp triple.
        val textStyleM16Semibold = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 19.5.sp,
        )

        // 14sp text on a 21sp line (14 × 1.5 = 21). Despite the L18 name, the size is 14sp.
        val textStyleL18Normal = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 21.sp,
        )

        // Medium weight of the 14sp / 21sp triple.
        val textStyleL18Medium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 21.sp,
        )

        // SemiBold weight of the 14sp / 21sp triple.
        val textStyleL18Semibold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 21.sp,
        )

        // 15sp text on a 22.5sp line (15 × 1.5 = 22.5). This is a second "L" tier, one sp above
        // L18, so the L letter alone does not identify a size.
        val textStyleL20Normal = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 22.5.sp,
        )

        // Medium weight of the 15sp / 22.5sp triple.
        val textStyleL20Medium = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 22.5.sp,
        )

        // SemiBold weight of the 15sp / 22.5sp triple.
        val textStyleL20Semibold = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 22.5.sp,
        )

        // 16sp text on a 24sp line (16 × 1.5 = 24).
        val textStyleXL22Normal = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        // Medium weight of the 16sp / 24sp triple.
        val textStyleXL22Medium = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        // SemiBold weight of the 16sp / 24sp triple.
        val textStyleXL22Semibold = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        // 17sp text on a 25.5sp line (17 × 1.5 = 25.5). This is the last tier with the 1.5 ratio.
        // From the next tier on, the factor drops to 1.3.
        val textStyleP24Normal = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 25.5.sp,
        )

        // Medium weight of the 17sp / 25.5sp triple.
        val textStyleP24Medium = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 25.5.sp,
        )

        // SemiBold weight of the 17sp / 25.5sp triple.
        val textStyleP24Semibold = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 25.5.sp,
        )

        // 18sp text on a 23.4sp line (18 × 1.3 = 23.4). Because the ratio drops from 1.5 to 1.3
        // here, this tier's line height is 2.1sp shorter than P24's 25.5sp even though its font is
        // 1sp larger. Line height is therefore not monotonic across the scale. A layout that
        // assumes a larger style needs more vertical room than a smaller one does not hold between
        // these two tiers.
        val textStyleP26Normal = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 23.4.sp,
        )

        // Medium weight of the 18sp / 23.4sp triple.
        val textStyleP26Medium = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 23.4.sp,
        )

        // SemiBold weight of the 18sp / 23.4sp triple.
        val textStyleP26Semibold = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 23.4.sp,
        )

        // 20sp text on a 26sp line (20 × 1.3 = 26). Line height grows again from here: 26sp is
        // 0.5sp above P24's 25.5sp.
        val textStyleSh28Normal = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 26.sp,
        )

        // Medium weight of the 20sp / 26sp triple.
        val textStyleSh28Medium = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 26.sp,
        )

        // SemiBold weight of the 20sp / 26sp triple.
        val textStyleSh28Semibold = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 26.sp,
        )

        // 24sp text on a 31.2sp line (24 × 1.3 = 31.2).
        val textStyleH32Normal = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 31.2.sp,
        )

        // Medium weight of the 24sp / 31.2sp triple.
        val textStyleH32Medium = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 31.2.sp,
        )

        // SemiBold weight of the 24sp / 31.2sp triple.
        val textStyleH32Semibold = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 31.2.sp,
        )

        // 28sp text on a 36.4sp line (28 × 1.3 = 36.4).
        val textStyleH36Normal = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 36.4.sp,
        )

        // Medium weight of the 28sp / 36.4sp triple.
        val textStyleH36Medium = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 36.4.sp,
        )

        // SemiBold weight of the 28sp / 36.4sp triple.
        val textStyleH36Semibold = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 36.4.sp,
        )

        // 32sp text on a 41.6sp line (32 × 1.3 = 41.6).
        val textStyleH40Normal = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 41.6.sp,
        )

        // Medium weight of the 32sp / 41.6sp triple.
        val textStyleH40Medium = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 41.6.sp,
        )

        // SemiBold weight of the 32sp / 41.6sp triple.
        val textStyleH40Semibold = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 41.6.sp,
        )

        // 36sp text on a 46.8sp line (36 × 1.3 = 46.8). The step to the next tier is 20sp, the
        // widest gap in the scale.
        val textStyleH48Normal = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 46.8.sp,
        )

        // Medium weight of the 36sp / 46.8sp triple.
        val textStyleH48Medium = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 46.8.sp,
        )

        // SemiBold weight of the 36sp / 46.8sp triple.
        val textStyleH48Semibold = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 46.8.sp,
        )

        // 56sp text on a 72.8sp line (56 × 1.3 = 72.8).
        val textStyleH64Normal = TextStyle(
            fontSize = 56.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 72.8.sp,
        )

        // Medium weight of the 56sp / 72.8sp triple.
        val textStyleH64Medium = TextStyle(
            fontSize = 56.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 72.8.sp,
        )

        // SemiBold weight of the 56sp / 72.8sp triple.
        val textStyleH64Semibold = TextStyle(
            fontSize = 56.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 72.8.sp,
        )

        // Largest size in the first family: 80sp text on a 104sp line (80 × 1.3 = 104). This is
        // the only tier whose name number equals its font size.
        val textStyleH80Normal = TextStyle(
            fontSize = 80.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 104.sp,
        )

        // Medium weight of the 80sp / 104sp triple.
        val textStyleH80Medium = TextStyle(
            fontSize = 80.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 104.sp,
        )

        // SemiBold weight of the 80sp / 104sp triple.
        val textStyleH80Semibold = TextStyle(
            fontSize = 80.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 104.sp,
        )

        val textStyleMlXs13Normal = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 10.sp,
        )

        // Medium weight of the 10sp / 10sp Ml triple.
        val textStyleMlXs13Medium = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 10.sp,
        )

        // SemiBold weight of the 10sp / 10sp Ml triple.
        val textStyleMlXs13Semibold = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 10.sp,
        )

        // 12sp on a 12sp line. This is the partner of the S14 triple, which uses an 18sp line at
        // the same size.
        val textStyleMlS15Normal = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 12.sp,
        )

        // Medium weight of the 12sp / 12sp Ml triple.
        val textStyleMlS15Medium = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 12.sp,
        )

        // SemiBold weight of the 12sp / 12sp Ml triple.
        val textStyleMlS15Semibold = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 12.sp,
        )

        // 13sp on a 13sp line. This is the partner of the M16 triple, which uses 19.5sp. Both values
        // are whole sp.
        val textStyleMlM17Normal = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 13.sp,
        )

        // Medium weight of the 13sp / 13sp Ml triple.
        val textStyleMlM17Medium = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 13.sp,
        )

        // SemiBold weight of the 13sp / 13sp Ml triple.
        val textStyleMlM17Semibold = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 13.sp,
        )

        // 14sp on a 14sp line. This is the partner of the L18 triple, which uses 21sp.
        val textStyleMlL19Normal = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 14.sp,
        )

        // Medium weight of the 14sp / 14sp Ml triple.
        val textStyleMlL19Medium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 14.sp,
        )

        // SemiBold weight of the 14sp / 14sp Ml triple.
        val textStyleMlL19Semibold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 14.sp,
        )

        // 15sp on a 15sp line. This is the partner of the L20 triple, which uses 22.5sp.
        val textStyleMlL21Normal = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 15.sp,
        )

        // Medium weight of the 15sp / 15sp Ml triple.
        val textStyleMlL21Medium = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 15.sp,
        )

        // SemiBold weight of the 15sp / 15sp Ml triple.
        val textStyleMlL21Semibold = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 15.sp,
        )

        // 16sp on a 16sp line. This is the partner of the XL22 triple, which uses 24sp. This
        // triple's name has no size letter, unlike its neighbours.
        val textStyleMl23Normal = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 16.sp,
        )

        // Medium weight of the 16sp / 16sp Ml triple.
        val textStyleMl23Medium = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 16.sp,
        )

        // SemiBold weight of the 16sp / 16sp Ml triple.
        val textStyleMl23Semibold = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 16.sp,
        )

        // 17sp on a 17sp line. This is the partner of the P24 triple, which uses 25.5sp.
        val textStyleMlXL25Normal = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 17.sp,
        )

        // Medium weight of the 17sp / 17sp Ml triple.
        val textStyleMlXL25Medium = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 17.sp,
        )

        // SemiBold weight of the 17sp / 17sp Ml triple.
        val textStyleMlXL25Semibold = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 17.sp,
        )

        // 18sp on an 18sp line. This is the partner of the P26 triple, which uses 23.4sp. With the
        // ratio fixed at 1.0, Ml line heights rise with every tier, which the first family's do
        // not.
        val textStyleMl27Normal = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        // Medium weight of the 18sp / 18sp Ml triple.
        val textStyleMl27Medium = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        // SemiBold weight of the 18sp / 18sp Ml triple.
        val textStyleMl27Semibold = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        // 20sp on a 20sp line. This is the partner of the Sh28 triple, which uses 26sp.
        val textStyleMl29Normal = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 20.sp,
        )

        // Medium weight of the 20sp / 20sp Ml triple.
        val textStyleMl29Medium = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 20.sp,
        )

        // SemiBold weight of the 20sp / 20sp Ml triple.
        val textStyleMl29Semibold = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 20.sp,
        )

        // 24sp on a 24sp line. This is the partner of the H32 triple, which uses 31.2sp. The 31 in
        // the name is not the size.
        val textStyleMl31Normal = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        // Medium weight of the 24sp / 24sp Ml triple.
        val textStyleMl31Medium = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        // SemiBold weight of the 24sp / 24sp Ml triple.
        val textStyleMl31Semibold = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        // 28sp on a 28sp line. This is the partner of the H36 triple, which uses 36.4sp. Both
        // names carry 36, but the size is 28sp.
        val textStyleMl36Normal = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 28.sp,
        )

        // Medium weight of the 28sp / 28sp Ml triple.
        val textStyleMl36Medium = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 28.sp,
        )

        // SemiBold weight of the 28sp / 28sp Ml triple.
        val textStyleMl36Semibold = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 28.sp,
        )

        // 32sp on a 32sp line. This is the partner of the H40 triple, which uses 41.6sp.
        val textStyleMl40Normal = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 32.sp,
        )

        // Medium weight of the 32sp / 32sp Ml triple.
        val textStyleMl40Medium = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 32.sp,
        )

        // SemiBold weight of the 32sp / 32sp Ml triple.
        val textStyleMl40Semibold = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 32.sp,
        )

        // 36sp on a 36sp line. This is the partner of the H48 triple, which uses 46.8sp.
        val textStyleMl45Normal = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 36.sp,
        )

        // Medium weight of the 36sp / 36sp Ml triple.
        val textStyleMl45Medium = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 36.sp,
        )

        // SemiBold weight of the 36sp / 36sp Ml triple.
        val textStyleMl45Semibold = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 36.sp,
        )

        // 56sp on a 56sp line. This is the partner of the H64 triple, which uses 72.8sp, a 16.8sp
        // difference in line height at the same size.
        val textStyleMl61Normal = TextStyle(
            fontSize = 56.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 56.sp,
        )

        // Medium weight of the 56sp / 56sp Ml triple.
        val textStyleMl61Medium = TextStyle(
            fontSize = 56.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 56.sp,
        )

        // SemiBold weight of the 56sp / 56sp Ml triple.
        val textStyleMl61Semibold = TextStyle(
            fontSize = 56.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 56.sp,
        )

        // Largest Ml size: 80sp on an 80sp line. This is the partner of the H80 triple, which uses
        // 104sp.
        val textStyleMl74Normal = TextStyle(
            fontSize = 80.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 80.sp,
        )

        // Medium weight of the 80sp / 80sp Ml triple.
        val textStyleMl74Medium = TextStyle(
            fontSize = 80.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 80.sp,
        )

        // SemiBold weight of the 80sp / 80sp Ml triple.
        val textStyleMl74Semibold = TextStyle(
            fontSize = 80.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            lineHeight = 80.sp,
        )

        // All 90 arguments are TextStyle, so the compiler accepts them in any order. A swapped or
        // shifted entry silently binds a style to the wrong TypographyStyles slot rather than
        // failing to build. The order here runs smallest to largest in the first family, then in
        // the Ml family, with Normal, Medium and SemiBold in each triple. Adding, removing or
        // moving a style means changing this list and TypographyStyles' parameters in the same
        // order, one position per style.
        return TypographyStyles(
                mXs12Normal,
                mXs12Medium,
                mXs12Semibold,
                textStyleS14Normal,
                textStyleS14Medium,
                textStyleS14Semibold,
                textStyleM16Normal,
                textStyleM16Medium,
                textStyleM16Semibold,
                textStyleL18Normal,
                textStyleL18Medium,
                textStyleL18Semibold,
                textStyleL20Normal,
                textStyleL20Medium,
                textStyleL20Semibold,
                textStyleXL22Normal,
                textStyleXL22Medium,
                textStyleXL22Semibold,
                textStyleP24Normal,
                textStyleP24Medium,
                textStyleP24Semibold,
                textStyleP26Normal,
                textStyleP26Medium,
                textStyleP26Semibold,
                textStyleSh28Normal,
                textStyleSh28Medium,
                textStyleSh28Semibold,
                textStyleH32Normal,
                textStyleH32Medium,
                textStyleH32Semibold,
                textStyleH36Normal,
                textStyleH36Medium,
                textStyleH36Semibold,
                textStyleH40Normal,
                textStyleH40Medium,
                textStyleH40Semibold,
                textStyleH48Normal,
                textStyleH48Medium,
                textStyleH48Semibold,
                textStyleH64Normal,
                textStyleH64Medium,
                textStyleH64Semibold,
                textStyleH80Normal,
                textStyleH80Medium,
                textStyleH80Semibold,
                textStyleMlXs13Normal,
                textStyleMlXs13Medium,
                textStyleMlXs13Semibold,
                textStyleMlS15Normal,
                textStyleMlS15Medium,
                textStyleMlS15Semibold,
                textStyleMlM17Normal,
                textStyleMlM17Medium,
                textStyleMlM17Semibold,
                textStyleMlL19Normal,
                textStyleMlL19Medium,
                textStyleMlL19Semibold,
                textStyleMlL21Normal,
                textStyleMlL21Medium,
                textStyleMlL21Semibold,
                textStyleMl23Normal,
                textStyleMl23Medium,
                textStyleMl23Semibold,
                textStyleMlXL25Normal,
                textStyleMlXL25Medium,
                textStyleMlXL25Semibold,
                textStyleMl27Normal,
                textStyleMl27Medium,
                textStyleMl27Semibold,
                textStyleMl29Normal,
                textStyleMl29Medium,
                textStyleMl29Semibold,
                textStyleMl31Normal,
                textStyleMl31Medium,
                textStyleMl31Semibold,
                textStyleMl36Normal,
                textStyleMl36Medium,
                textStyleMl36Semibold,
                textStyleMl40Normal,
                textStyleMl40Medium,
                textStyleMl40Semibold,
                textStyleMl45Normal,
                textStyleMl45Medium,
                textStyleMl45Semibold,
                textStyleMl61Normal,
                textStyleMl61Medium,
                textStyleMl61Semibold,
                textStyleMl74Normal,
                textStyleMl74Medium,
                textStyleMl74Semibold,
        )
    }
}
