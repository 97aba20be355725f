/*
 * Checks the shared JSON reader in both of its modes: lenient parsing of nested objects into
 * QuestionDetail, and null instead of an exception on malformed input.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyletor.rkkj.bean.QuestionDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared serializer the screens read server extras with (ReleaseQuietFragment, NetViewHolder). */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void readsLenientJsonAndReturnsNullOnBadJson() {
        // lenient: unquoted names and single-quoted values are accepted
        QuestionDetail detail = JsonUtils.fromJson("{quizInfo:{cropName:'rice',questionNo:'Q1'}}", QuestionDetail.class);
        // The nested quizInfo object is filled in even though its keys are unquoted and its values
        // use single quotes.
        assertEquals("rice", detail.getQuizInfo().getCropName());
        assertEquals("Q1", detail.getQuizInfo().getQuestionNo());
        // a syntax error gives null instead of an exception
        assertNull(JsonUtils.fromJson("{quizInfo:[", QuestionDetail.class));
    }
}
