/*
 * Renders one step of a parsing path as text: the leaf description, then the id string, then the
 * index. Both description and id pass through a shared 256-entry character table, and characters
 * it does not mark are replaced. Instances hold fixed values that ParsingContext stacks and reads
 * back on pop.
 */
package com.paypal.android.foundation.core.model;

import util.Preconditions;

class ParsingContextComponent {
    /**
     * Built once when the class loads and shared by every instance.
     */
    private static boolean[] validCharTable = buildValidCharTable();
    private String idString;
    private String leafDescription;
    private int index;

    public ParsingContextComponent(String leafDescription, String idString, int index) {
        Preconditions.checkString(leafDescription);
        this.leafDescription = leafDescription;
        this.idString = idString;
        this.index = index;
    }

    private static boolean[] buildValidCharTable() {
        // Entries not set below stay false, so those characters are replaced.
        boolean[] table = new boolean[256];
        for (int i = 48; i <= 57; i++) {
            table[i] = true;
        }
        for (int i2 = 97; i2 <= 122; i2++) {
            table[i2] = true;
        }
        for (int i3 = 65; i3 <= 90; i3++) {
            table[i3] = true;
        }
        table[95] = true;
        table[46] = true;
        table[58] = true;
        table[59] = true;
        table[44] = true;
        table[36] = true;
        table[40] = true;
        table[41] = true;
        table[64] = true;
        table[38] = true;
        table[32] = true;
        table[45] = true;
        table[43] = true;
        table[42] = true;
        table[61] = true;
        for (int i4 = 192; i4 <= 255; i4++) {
            table[i4] = true;
        }
        return table;
    }

    // Characters outside the table are replaced by an inverted question mark.
    private static String sanitize(String input) {
        Preconditions.checkNotNull(input);
        int tableSize = validCharTable.length;
        StringBuilder builder = new StringBuilder();
        for (char currentChar : input.toCharArray()) {
            // Characters whose code is at or beyond the table length always count as invalid,
            // which also keeps the array lookup in bounds.
            if (currentChar >= tableSize || !validCharTable[currentChar]) {
                builder.append('\u00bf');
            } else {
                builder.append(currentChar);
            }
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        String sanitizedLeaf = sanitize(this.leafDescription);
        StringBuilder contextBuilder = new StringBuilder(sanitizedLeaf);
        // A null id adds nothing, an empty id adds the fixed empty marker, and any other id is
        // sanitized and wrapped in the same prefix and suffix that ParsingContext defines.
        if (this.idString != null) {
            String id;
            StringBuilder stringBuilder = new StringBuilder();
            if (this.idString.length() == 0) {
                id = ParsingContext.EMPTY_ID;
            } else {
                id = "{\"" + sanitize(this.idString) + "\"}";
            }
            contextBuilder.append(stringBuilder.append(id).toString());
        }
        // For a leaf items with index 3 and no id, the text is the sanitized leaf followed by [3];
        // an index of -1 adds nothing.
        if (this.index != -1) {
            contextBuilder.append("[" + this.index + "]");
        }
        String contextDescription = contextBuilder.toString();
        Preconditions.checkOutput(contextDescription);
        return contextDescription;
    }

    public int getIndex() {
        return this.index;
    }

    public String getLeafDescription() {
        return this.leafDescription;
    }

    public String getIdString() {
        return this.idString;
    }
}
