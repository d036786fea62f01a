package com.dorderix.supads;

/**
 * FileProvider 配置 xml 文件。
 */
public final class R$xml {

    /**
     * Type byte 0x17 marks these as xml resources, entries 5 and 6.
     */
    public static final int gdt_file_path = 0x7f170005;
    public static final int tt_file_paths = 0x7f170006;
}
