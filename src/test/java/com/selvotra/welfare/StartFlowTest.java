package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selvotra.welfare.view.activity.MainActivity;

import org.junit.Test;

public class StartFlowTest extends AppTest {
    @Test
    public void mainScreenIsFilledFromTheServer() {
        MainActivity main = startMain();
        assertEquals(4, main.viewPager.getAdapter().getCount());
        assertEquals("100", text(root(main), R.id.tv_user_money));
    }
}
