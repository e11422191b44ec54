/*
 * Web translator browser script. The browser injects it on every page load and then calls
 * d7j_range_add_events(). A tap on a word selects that word and hands it to the app through
 * DAUM_SCRIPT.onClickedWord(word, langType); d7j_range_onReset() clears the selection again.
 */
var d7j_range_events_added = d7j_range_events_added || false;

function d7j_range_log(msg) {
    try { DAUM_SCRIPT.log(String(msg)); } catch (e) {}
}

/* 0: latin letters, 1: kana, 2: han, 3: other */
function d7j_range_lang_type(word) {
    if (/[A-Za-z]/.test(word)) return 0;
    if (/[\u3040-\u30ff]/.test(word)) return 1;
    if (/[\u4e00-\u9fff]/.test(word)) return 2;
    return 3;
}

function d7j_range_is_word_char(ch) {
    return /[A-Za-z0-9'\u00c0-\u024f\u3040-\u30ff\u4e00-\u9fff-]/.test(ch);
}

function d7j_range_caret(x, y) {
    if (document.caretRangeFromPoint) {
        return document.caretRangeFromPoint(x, y);
    }
    if (document.caretPositionFromPoint) {
        var pos = document.caretPositionFromPoint(x, y);
        if (!pos) return null;
        var range = document.createRange();
        range.setStart(pos.offsetNode, pos.offset);
        return range;
    }
    return null;
}

function d7j_range_word_at(x, y) {
    var range = d7j_range_caret(x, y);
    if (!range || !range.startContainer || range.startContainer.nodeType !== 3) return null;
    var node = range.startContainer;
    var text = node.data;
    var start = range.startOffset;
    var end = range.startOffset;
    while (start > 0 && d7j_range_is_word_char(text.charAt(start - 1))) start--;
    while (end < text.length && d7j_range_is_word_char(text.charAt(end))) end++;
    if (start === end) return null;
    var wordRange = document.createRange();
    wordRange.setStart(node, start);
    wordRange.setEnd(node, end);
    return wordRange;
}

function d7j_range_onClick(event) {
    var wordRange = d7j_range_word_at(event.clientX, event.clientY);
    if (!wordRange) return;
    var word = wordRange.toString().replace(/^[-']+|[-']+$/g, '');
    if (!word) return;
    var selection = window.getSelection();
    selection.removeAllRanges();
    selection.addRange(wordRange);
    DAUM_SCRIPT.onClickedWord(word, d7j_range_lang_type(word));
}

function d7j_range_add_events() {
    if (d7j_range_events_added) return;
    d7j_range_events_added = true;
    document.addEventListener('click', d7j_range_onClick, true);
    d7j_range_log('d7j_range_add_events');
}

function d7j_range_onReset() {
    var selection = window.getSelection();
    if (selection) selection.removeAllRanges();
}
