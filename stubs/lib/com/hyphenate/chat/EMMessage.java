// Stand-in for the IM SDK's message (com.hyphenate.chat.EMMessage): a text or location message
// to a user or a group, with string attributes; parcelable, so screens can
// hand it on.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage implements Parcelable {
    public enum Type {
        TXT, LOCATION
    }

    public enum ChatType {
        Chat, GroupChat
    }

    public enum Status {
        CREATE, INPROGRESS, SUCCESS, FAIL
    }

    private String msgId = UUID.randomUUID().toString();
    private Type type;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage() {
    }

    private static EMMessage create(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage();
        message.type = type;
        message.body = body;
        message.to = to;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return create(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        return create(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude), username);
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /**
     * Only string attributes are kept here. The SDK has further setAttribute overloads for int,
     * boolean, long and JSON values.
     */
    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        String value = attributes.get(name);
        return value == null ? defaultValue : value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(type.name());
        dest.writeString(chatType.name());
        dest.writeString(status.name());
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeParcelable(body, flags);
        dest.writeInt(attributes.size());
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            EMMessage message = new EMMessage();
            message.msgId = source.readString();
            message.type = Type.valueOf(source.readString());
            message.chatType = ChatType.valueOf(source.readString());
            message.status = Status.valueOf(source.readString());
            message.to = source.readString();
            message.msgTime = source.readLong();
            message.body = source.readParcelable(EMMessageBody.class.getClassLoader());
            for (int i = source.readInt(); i > 0; i--) {
                message.attributes.put(source.readString(), source.readString());
            }
            return message;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
