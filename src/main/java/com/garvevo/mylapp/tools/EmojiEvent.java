/*
 * Event object carrying one emoji string, posted through EventBus to subscribers.
 */
package com.garvevo.mylapp.tools;

/**
 * 表情点击事件（EventBus）
 */
public class EmojiEvent {
    public String emoji;

    public EmojiEvent(String emoji) {
        this.emoji = emoji;
    }
}
