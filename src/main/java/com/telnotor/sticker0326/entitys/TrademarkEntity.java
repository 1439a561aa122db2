/*
 * With no constructor or setters, the fields are filled by Gson's reflection, which matches JSON
 * keys to field names as written, so the snake_case names must equal the keys exactly. A key
 * absent from the JSON leaves its field null, and leaves width at 0.
 */
package com.telnotor.sticker0326.entitys;

import java.util.List;

/**
 * A trademark template as read from its JSON (Gson): a background, images and texts.
 */
public class TrademarkEntity {
    private String background_res_name;
    private List<ImageBean> image_list;
    private List<TextBean> text_list;

    public String getBackground_res_name() {
        return background_res_name;
    }

    public List<ImageBean> getImage_list() {
        return image_list;
    }

    public List<TextBean> getText_list() {
        return text_list;
    }

    public static class ImageBean {
        private int width;
        private String resource_name;

        public int getWidth() {
            return width;
        }

        public String getResource_name() {
            return resource_name;
        }
    }

    public static class TextBean {
        private String text;
        private String text_color;

        public String getText() {
            return text;
        }

        public String getText_color() {
            return text_color;
        }
    }
}
