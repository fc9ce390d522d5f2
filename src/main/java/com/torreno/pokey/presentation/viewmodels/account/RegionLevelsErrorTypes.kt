/*
 * Groups error name strings as compile-time constants in a companion object, so they can be
 * compared as RegionLevelsErrorTypes members without an instance.
 */
package com.torreno.pokey.presentation.viewmodels.account

class RegionLevelsErrorTypes {
    companion object {
        /**
         * These five carry the PANELIST prefix and hold values distinct from the general ones
         * below, e.g. ERROR_PANELIST_MISSING_NAME and ERROR_MISSING_NAME differ.
         */
        const val ERROR_PANELIST_MISSING_CP = "MissingCodigoPostalException"
        const val ERROR_PANELIST_MISSING_NAME = "MissingPanelistNameException"
        const val ERROR_PANELIST_MISSING_SURNAME = "MissingPanelistSurnameException"
        const val ERROR_PANELIST_FORMAT_CP = "FormatCodigoPostalException"
        /**
         * Its value differs from ERROR_REGION_LEVEL_0, so the two cannot stand in for each other
         * in a string comparison.
         */
        const val ERROR_PANELIST_REGION_LEVEL_0 = "CoincideProvinciaCodigoPostalException"


        const val ERROR_MISSING_PHONE = "MissingPhone1Exception"
        const val ERROR_FORMAT_PHONE = "FormatPhoneException"
        /**
         * Main and alternative phone formats have separate names, apart from the general
         * ERROR_FORMAT_PHONE.
         */
        const val ERROR_FORMAT_MAIN_PHONE = "FormatPhone1Exception"
        const val ERROR_FORMAT_ALTERNATIVE_PHONE = "FormatPhone2Exception"
        const val ERROR_FORMAT_SURNAME = "FormatSurname1Exception"
        const val ERROR_FORMAT_SURNAME_2 = "FormatSurname2Exception"
        const val ERROR_FORMAT_NAME = "FormatNameException"
        const val ERROR_FORMAT_CPF = "FormatCPFException"
        const val ERROR_FORMAT_OR_MISSING_STREET = "UbicacionFormatError"
        /**
         * Six region level names, numbered 0 to 5 as a suffix in each value.
         */
        const val ERROR_REGION_LEVEL_0 = "ExceptionRegionLevel_0"
        const val ERROR_REGION_LEVEL_1 = "ExceptionRegionLevel_1"
        const val ERROR_REGION_LEVEL_2 = "ExceptionRegionLevel_2"
        const val ERROR_REGION_LEVEL_3 = "ExceptionRegionLevel_3"
        const val ERROR_REGION_LEVEL_4 = "ExceptionRegionLevel_4"
        const val ERROR_REGION_LEVEL_5 = "ExceptionRegionLevel_5"
        const val ERROR_MISSING_NAME = "MissingNameException"
        const val ERROR_MISSING_SURNAME = "MissingSurnameException"
        const val ERROR_MISSING_CPF_BRAZIL = "MissingCPFException"
        const val ERROR_MISSING_CEDULA_COLOMBIA= "MissingCedulaException"
    }
}
