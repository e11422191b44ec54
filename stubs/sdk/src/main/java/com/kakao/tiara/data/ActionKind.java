// Local stand-in for Kakao Tiara (com.kakao.tiara.data.ActionKind), written from the app's callers.
package com.kakao.tiara.data;

/** What kind of user action an event log records. */
public enum ActionKind {
    ClickContent,
    Search,
    Share
}
