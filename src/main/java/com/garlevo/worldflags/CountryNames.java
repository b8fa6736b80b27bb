/*
 * Supplies the three level lists of country names as String arrays: easy, medium (easy plus thirty
 * more) and full. Every call builds a new array, so a caller may shuffle or change it without
 * affecting later calls. The names also serve as drawable keys. GameActivity.getFlagId lower-cases
 * each name and turns each run of non-letters into '_', so every name here needs a matching flag
 * drawable, which GameActivityTest.everyCountryHasItsFlag checks.
 */
package com.garlevo.worldflags;

import java.util.Arrays;

/**
 * Country names for each level. Each name has a flag drawable named after it, see GameActivity.
 */
public class CountryNames {
    /** The 20 countries with the most familiar flags. */
    public static String[] getEasyCountryNames() {
        // A game draws 10 flags from one list and 3 wrong names for each flag, so a list needs at
        // least 10 distinct names. This one has 20.
        return new String[] {
                "United States", "United Kingdom", "Canada", "France", "Germany", "Italy", "Japan",
                "China", "Brazil", "India", "Australia", "Mexico", "Spain", "Russia",
                "Switzerland", "Sweden", "Greece", "Ireland", "South Korea", "Argentina"
        };
    }

    /** The easy countries and 30 more. */
    public static String[] getMediumCountryNames() {
        // A fresh easy array from each call, so the medium list always starts with the same 20
        // names as the easy level.
        String[] easy = getEasyCountryNames();
        // The 30 names that only the medium level adds; none of them is among the easy names.
        String[] more = {
                "Netherlands", "Belgium", "Portugal", "Norway", "Denmark", "Finland", "Poland",
                "Austria", "Turkey", "Egypt", "South Africa", "Nigeria", "Kenya", "Israel",
                "Saudi Arabia", "New Zealand", "Chile", "Colombia", "Peru", "Cuba", "Jamaica",
                "Ukraine", "Czech Republic", "Hungary", "Thailand", "Vietnam", "Indonesia",
                "Philippines", "Pakistan", "Iceland"
        };
        // copyOf keeps the 20 easy names at indexes 0 to 19 and pads the array to length 50 with
        // nulls.
        String[] names = Arrays.copyOf(easy, easy.length + more.length);
        // Overwrites indexes 20 to 49, every padded null, with the extra names in the order above,
        // so the result holds no nulls.
        System.arraycopy(more, 0, names, easy.length, more.length);
        // LevelSelectionActivityTest compares the array a level passes on against this one element
        // by element, so this order is part of what it checks.
        return names;
    }

    /** The world's sovereign countries. */
    public static String[] getFullCountryNames() {
        // Alphabetical, and it includes every name of the two shorter lists. Names with
        // punctuation still map to one drawable each: "Cote d'Ivoire" becomes cote_d_ivoire and
        // "Guinea-Bissau" becomes guinea_bissau.
        return new String[] {
                "Afghanistan", "Albania", "Algeria", "Andorra", "Angola", "Antigua and Barbuda",
                "Argentina", "Armenia", "Australia", "Austria", "Azerbaijan", "Bahamas", "Bahrain",
                "Bangladesh", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bhutan",
                "Bolivia", "Bosnia and Herzegovina", "Botswana", "Brazil", "Brunei", "Bulgaria",
                "Burkina Faso", "Burundi", "Cabo Verde", "Cambodia", "Cameroon", "Canada",
                "Central African Republic", "Chad", "Chile", "China", "Colombia", "Comoros",
                "Costa Rica", "Cote d'Ivoire", "Croatia", "Cuba", "Cyprus", "Czech Republic",
                "Democratic Republic of the Congo", "Denmark", "Djibouti", "Dominica",
                "Dominican Republic", "Ecuador", "Egypt", "El Salvador", "Equatorial Guinea",
                "Eritrea", "Estonia", "Eswatini", "Ethiopia", "Fiji", "Finland", "France", "Gabon",
                "Gambia", "Georgia", "Germany", "Ghana", "Greece", "Grenada", "Guatemala",
                "Guinea", "Guinea-Bissau", "Guyana", "Haiti", "Honduras", "Hungary", "Iceland",
                "India", "Indonesia", "Iran", "Iraq", "Ireland", "Israel", "Italy", "Jamaica",
                "Japan", "Jordan", "Kazakhstan", "Kenya", "Kiribati", "Kuwait", "Kyrgyzstan",
                "Laos", "Latvia", "Lebanon", "Lesotho", "Liberia", "Libya", "Liechtenstein",
                "Lithuania", "Luxembourg", "Madagascar", "Malawi", "Malaysia", "Maldives", "Mali",
                "Malta", "Marshall Islands", "Mauritania", "Mauritius", "Mexico", "Micronesia",
                "Moldova", "Monaco", "Mongolia", "Montenegro", "Morocco", "Mozambique", "Myanmar",
                "Namibia", "Nauru", "Nepal", "Netherlands", "New Zealand", "Nicaragua", "Niger",
                "Nigeria", "North Korea", "North Macedonia", "Norway", "Oman", "Pakistan", "Palau",
                "Palestine", "Panama", "Papua New Guinea", "Paraguay", "Peru", "Philippines",
                "Poland", "Portugal", "Qatar", "Republic of the Congo", "Romania", "Russia",
                "Rwanda", "Saint Kitts and Nevis", "Saint Lucia",
                "Saint Vincent and the Grenadines", "Samoa", "San Marino", "Sao Tome and Principe",
                "Saudi Arabia", "Senegal", "Serbia", "Seychelles", "Sierra Leone", "Singapore",
                "Slovakia", "Slovenia", "Solomon Islands", "Somalia", "South Africa",
                "South Korea", "South Sudan", "Spain", "Sri Lanka", "Sudan", "Suriname", "Sweden",
                "Switzerland", "Syria", "Tajikistan", "Tanzania", "Thailand", "Timor-Leste",
                "Togo", "Tonga", "Trinidad and Tobago", "Tunisia", "Turkey", "Turkmenistan",
                "Tuvalu", "Uganda", "Ukraine", "United Arab Emirates", "United Kingdom",
                "United States", "Uruguay", "Uzbekistan", "Vanuatu", "Vatican City", "Venezuela",
                "Vietnam", "Yemen", "Zambia", "Zimbabwe"
        };
    }
}
